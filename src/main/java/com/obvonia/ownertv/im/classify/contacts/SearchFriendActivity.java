/*
 * Lets the user search other users by keyword, page through the results and send friend requests.
 * A search starts from the keyboard send or Enter action, from the search icon, or from any
 * non-empty text change, and each of these resets PAGE to 1. Load-more increments PAGE and reuses
 * the last key. Search pages and friend-request outcomes are handled by two EventBus subscribers
 * on the main thread. The activity registers them in onResume and unregisters them in onPause.
 */
package com.obvonia.ownertv.im.classify.contacts;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import android.support.v7.widget.DividerItemDecoration;
import com.obvonia.commonsdk.util.toast.ToastUtils;
import com.obvonia.domain.interactor.content.GetUsersByPageUseCase;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.UserPageEntity;
import com.obvonia.lib_data.repository.MessageRepository;
import com.obvonia.lib_data.status.ToggleBean;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivitySearchFriendBinding;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.im.ChatTools;
import com.obvonia.ownertv.im.classify.addfriend.CallBackInterface;
import com.obvonia.ownertv.im.classify.addfriend.NearUserAdapter;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.ui.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class SearchFriendActivity extends BaseActivity {
    /**
     * This value is both the requested page size and the threshold for ending load-more: a page
     * with fewer than 15 rows means there are no more results.
     */
    private int PAGE_SIZE = 15;
    private int PAGE = 1;

    private EditText et_search_friend;
    private String edit_key;

    GetUsersByPageUseCase searchUserForKey;
    private AppComponent component;

    private NearUserAdapter mSeachUserForKeyAdapter;

    ActivitySearchFriendBinding mBinding;
    private String kid;

    private FriendNetManager manager;//好友网络请求管理
    private String PassportId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new FriendNetManager(this);
        // The account is read synchronously with blockingFirst before the layout is set. The
        // passport id goes with every search and friend request.
        PassportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_friend);
        // The refresh layout is disabled, so paging happens only through the adapter's load-more.
        mBinding.refreshLayout.setEnabled(false);

        mBinding.friendRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 1 is DividerItemDecoration's vertical orientation, which matches the vertical
        // LinearLayoutManager.
        mBinding.friendRecycler.addItemDecoration(new DividerItemDecoration(this, 1));

        component = getApplicationComponent();
        mSeachUserForKeyAdapter = new NearUserAdapter(R.layout.item_near_user, true);
        mBinding.friendRecycler.setAdapter(mSeachUserForKeyAdapter);

//         搜索好友接口
        component = getApplicationComponent();
        // The search use case is built here from the AppComponent's API client, thread executor
        // and post-execution thread.
        MessageRepository iMRepository = new MessageRepository(component.getApi());
        searchUserForKey = new GetUsersByPageUseCase(iMRepository,
                component.getDomainService(), component.getDomainRepository());


        setlister();

    }

    private void setlister() {
        mSeachUserForKeyAdapter.setCallBack(new CallBackInterface() {
            @Override
            public void callback(String friendId, String kid) {
                // The row's kid is stored for onResult(ToggleBean), which uses it for the
                // chat-side request once the server replies. A second click before that reply
                // overwrites it.
                showProgress();
                SearchFriendActivity.this.kid = kid;
                manager.addFriendShip(PassportId, friendId, getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！");
            }
        });

//        直接搜索
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Both the IME send action and a hardware Enter key are accepted. The null check is
            // needed because event is null when an IME action triggers the listener.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                handled = true;
                if ("".equals(mBinding.searchEdit.getText().toString().trim())) {
                    toast("");
                    return handled;
                }
                showProgress();
                PAGE = 1;
                edit_key = mBinding.searchEdit.getText().toString().trim();
                // PAGE_SIZE and PAGE are sent as strings, for example "15" and "1" for a fresh
                // search.
                searchUserForKey.execute(new ErrorSubscriber(), GetUsersByPageUseCase.GetUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", edit_key, PassportId));
            }
            return handled;
        });
        mBinding.searchIcon.setOnClickListener(view -> {
            if ("".equals(mBinding.searchEdit.getText().toString().trim())) {
                toast("");
                return;
            }
            PAGE = 1;
            edit_key = mBinding.searchEdit.getText().toString().trim();
            searchUserForKey.execute(new ErrorSubscriber(), GetUsersByPageUseCase.GetUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", edit_key, PassportId));
        });

        // 加载更多
        mSeachUserForKeyAdapter.setOnLoadMoreListener(() -> {
            // PAGE is incremented before the request, so the first load-more asks for page 2 with
            // the key from the latest search.
            PAGE += 1;
            OwnerTVApp.log("PAGE----------->", PAGE + "");
            searchUserForKey.execute(new ErrorSubscriber(), GetUsersByPageUseCase.GetUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", edit_key, PassportId));
        }, mBinding.friendRecycler);

        mSeachUserForKeyAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoEntity entity = mSeachUserForKeyAdapter.getItem(position);
            Intent intent = new Intent(SearchFriendActivity.this, UserInfoActivity.class);
            // putExtra only compiles here because UserInfoEntity is Serializable or Parcelable.
            // The whole entity is passed as "userInfo".
            intent.putExtra("userInfo", entity);
            startActivity(intent);
        });

        //输入变化时搜索好友
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets to page 1 and searches the trimmed text. Clearing the field
                // sends nothing and leaves the current results shown.
                PAGE = 1;
                edit_key = mBinding.searchEdit.getText().toString().trim();
                if (edit_key != null && !"".equals(edit_key)) {
                    searchUserForKey.execute(new ErrorSubscriber(), GetUsersByPageUseCase.GetUsersByPageRequest.create(PAGE_SIZE + "", PAGE + "", edit_key, PassportId));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with registration in onResume, so events posted while the screen is paused
        // are not delivered here.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(ToggleBean toggleBean) {
        // This hides the progress indicator shown by the add-friend click before the result is
        // handled.
        dismissProgress();
        // The chat-side friend request is sent with the saved kid only when enabled is true.
        // Otherwise a failure toast is shown.
        if (toggleBean.enabled) {
            ChatTools.addFriend(kid, getApplicationComponent().getDatabase().getAccount().blockingFirst().getNickname() + "请求加你为好友！"
                    , new ChatTools.AddOrDelFriendCallBack() {
                        @Override
                        public void onSuccess() {
                            toast("好友请求已发送，请耐心等候！");
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable throwable) {

                        }
                    });
        } else {
            ToastUtils.show(this, "操作失败，稍后重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResult(UserPageEntity result) {
        dismissProgress();
        // Example with PAGE_SIZE 15: a first page of 15 rows replaces the list and leaves
        // load-more open. A first page of 8 rows replaces the list and ends load-more. A third
        // page of 15 rows appends and calls loadMoreComplete, so another page can be requested.
        if (result != null && result.users.size() != 0) {
            List<UserInfoEntity> userDetailEntities = result.users;
            if (PAGE == 1) {
                mSeachUserForKeyAdapter.setNewData(userDetailEntities);
                if (userDetailEntities.size() < PAGE_SIZE) {
                    mSeachUserForKeyAdapter.loadMoreEnd();
                }
            } else {
                mSeachUserForKeyAdapter.addData(userDetailEntities);
                if (userDetailEntities.size() < PAGE_SIZE) {
                    mSeachUserForKeyAdapter.loadMoreEnd();
                } else {
                    mSeachUserForKeyAdapter.loadMoreComplete();
                }
            }
        } else {
            // An empty first page clears the list, while an empty later page keeps the earlier
            // rows. In both cases the empty view is set and load-more ends.
            if (PAGE == 1) {
                mSeachUserForKeyAdapter.setNewData(null);
            }
            mSeachUserForKeyAdapter.setEmptyView(R.layout.view_data_empty);
            mSeachUserForKeyAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
