/*
 * Presenter for the friend-center screen, which forwards navigation actions to its view and drives
 * loading through a DynamicNetManager. The constructor reads the signed-in user's passport id from
 * the app database. initialize waits one second, asks for the cover when a passport id exists, and
 * then shows an empty list. showMore walks forward one page at a time. setView must be called
 * before any method that touches mView, and destroy cancels the pending delay and detaches the
 * view.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obvonia.domain.b.profile.GetMyZoneEssaysUseCase;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.model.DynamicModel;
import com.obvonia.ownertv.im.net.DynamicNetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FriendCenterPresenter implements  FriendCenterContract.Presenter {
    FriendCenterContract.View mView;
    private GetMyZoneEssaysUseCase mGetFriendCenter;
    private DynamicNetManager mDynamicNetManager;
    /**
     * Stays null when no one is logged in at construction, which makes initialize skip the cover
     * request.
     */
    private String mPassportId;
    private String TAG;

    /**
     * Page counter shared by initialize, which resets it to 1, and showMore, which increments it
     * before each request.
     */
    private int PAGE = 1;
    private String PAGE_SIZE = "3";
    private String passportId;
    /**
     * Handle to the one-second delayed refresh, kept so destroy can cancel it.
     */
    private Disposable mInitDelay;


    public FriendCenterPresenter(Context context) {

        mDynamicNetManager = new DynamicNetManager(context);
        final AppComponent appComponent
                = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        // The account is read only when logged in, and blockingFirst waits on the calling thread
        // for the account's first emission.
        if (appComponent.getDatabase().isLoggedIn()) {
            mPassportId = appComponent.getDatabase().getAccount().blockingFirst().getPassportId();
        }

    }


    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Disposing first means the delayed callback cannot reach mView after it is cleared below.
        if (mInitDelay != null) {
            mInitDelay.dispose();
        }
        mView = null;
    }

    @Override
    public void start() {
    }

    @Override
    public void visitors() {
        // Each of these forwarding methods assumes setView has already supplied a non-null view.
        mView.toVisitors();
    }

    @Override
    public void specielDynamics() {
        mView.toSpecielDynamic();
    }

    @Override
    public void myDynamics() {
        mView.toMyDynamcis();
    }

    @Override
    public void resume() {
    }

    @Override
    public void initialize() {
        // Emits once after a one-second delay and refreshes the view on the main thread
        mInitDelay = Observable.just(1).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Without a passport id no cover is requested, but the empty list and
                        // content view are still shown below.
                        if (!TextUtils.isEmpty(mPassportId)) {
                            PAGE = 1;
                            mDynamicNetManager.getCarFriendCover(mPassportId);
                        }


                        ArrayList<DynamicModel> list = new ArrayList<>();
                        mView.renderList(list);
                        mView.showContent();
                    }
                }
        );
    }

    @Override
    public void showMore() {
        Log.e("TAG", "showMore");
        // After initialize sets PAGE to 1, the first call requests page "2", the next page "3",
        // and so on, three items per page.
        PAGE++;
        Log.e("TAG", "" + PAGE);

        // TAG is whatever setTAG last stored, or null if it was never called.
        mDynamicNetManager.getMyZonEssays(TAG, mPassportId, PAGE_SIZE, String.valueOf(PAGE));
    }
    @Override
    public void onCover(){
        mView.onCover();
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }




    @Override
    public void setView(FriendCenterContract.View view) {
        mView = view;
    }



    @Override
    public void account() {

    }

    @Override
    public void collect() {

    }

    @Override
    public void photo() {

    }

    @Override
    public void track() {

    }

    @Override
    public void rentou() {

    }

    @Override
    public void redPacket() {

    }
}
