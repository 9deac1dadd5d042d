/*
 * Offers two parameterless MyApi calls, share_proxy1 and share_proxy2. Both report through the
 * same mView.showProxyResult callback.
 */
package com.elrivo.taxi.user.ui.presenter;

import com.elrivo.taxi.user.api.MyApi;
import com.elrivo.taxi.user.base.RxPresenter;
import com.elrivo.taxi.user.ui.contract.ShareProxyContract;

import javax.inject.Inject;

public class ProxyPresenter extends RxPresenter<ShareProxyContract.View> implements ShareProxyContract.Presenter<ShareProxyContract.View> {
    private static final String TAG = "ProxyPresenter";
    private MyApi myApi;

    @Inject
    public ProxyPresenter(MyApi myApi) {
        this.myApi = myApi;
    }

    @Override
    public void proxy1() {
        // Because both methods feed showProxyResult, the view cannot tell from the callback which
        // call produced the bean.
        request(TAG, myApi.share_proxy1(), bean -> mView.showProxyResult(bean));
    }

    @Override
    public void proxy2() {
        // Same as proxy1, but it calls share_proxy2.
        request(TAG, myApi.share_proxy2(), bean -> mView.showProxyResult(bean));
    }
}
