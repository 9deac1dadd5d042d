/*
 * Fills ShareActivity's injected share presenter. injectMembers throws on a null activity, runs
 * the BaseActivity injector over the inherited fields, and then stores a presenter taken from the
 * provider in the activity's package-private field. create is a static factory for the same
 * object.
 */
package com.elrivo.taxi.user.ui.activity;

import com.elrivo.taxi.user.base.BaseActivity;
import com.elrivo.taxi.user.ui.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SharePresenter> sharePresenterProvider;

    public ShareActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<SharePresenter> sharePresenterProvider) {
        // These checks apply only when Java assertions are enabled. Otherwise a null argument is
        // kept, and the failure surfaces only when injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert sharePresenterProvider != null;
        this.sharePresenterProvider = sharePresenterProvider;
    }

    @Override
    public void injectMembers(ShareActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are injected first, and this class's presenter is written last.
        supertypeInjector.injectMembers(instance);
        instance.sharePresenter = sharePresenterProvider.get();
    }

    public static MembersInjector<ShareActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<SharePresenter> sharePresenterProvider) {
        return new ShareActivity_MembersInjector(supertypeInjector, sharePresenterProvider);
    }
}
