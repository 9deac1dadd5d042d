/*
 * Pairs a wallet View and Presenter over bank cards: getCreditcard asks for a page of a user's
 * cards for showCardsResult, and updateCreditcard sends a bank id, nickname and card id, reported
 * through showUpdateCardResult.
 */
package com.elrivo.taxi.user.ui.contract;

import com.elrivo.taxi.user.base.BaseContract;
import com.elrivo.taxi.user.bean.CardsBean;
import com.elrivo.taxi.user.bean.base.BaseBean;

/**
 * 我的钱包
 */
public interface WalletContract {

    interface View extends BaseContract.BaseView {
        void showCardsResult(CardsBean result);
        void showUpdateCardResult(BaseBean result);
    }

    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        void getCreditcard(String userID, int showPages, int pages);
        void updateCreditcard(String userID, String bankID, String nickname, String cardID);
    }
}
