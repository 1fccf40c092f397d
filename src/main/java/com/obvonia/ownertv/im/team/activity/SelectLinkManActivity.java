/*
 * Shows the signed-in user's friends sorted by pinyin initial, with a search box, a letter index
 * for jumping and a row of selected avatars, in one of three modes picked by the "type" intent
 * extra. Type 1 returns one tapped friend, type 2 returns the chosen contacts to the caller for a
 * group invite, and any other value creates a group from the chosen contacts through the API. The
 * friend list is requested in initData and arrives later as an EventBus event in
 * onResult(FollowListEntity), which fills SourceDateList and creates the adapter. Selection state
 * lives in addList, total and the avatar row, and showCheckImage and deleteImage keep all three in
 * step.
 */
package com.obvonia.ownertv.im.team.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.lib_data.entity.StateEntity;
import com.obvonia.lib_data.entity.FollowListEntity;
import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.image.PinyinComparator;
import com.obvonia.ownertv.image.CharacterParser;
import com.obvonia.ownertv.net.ApiClient;
import com.obvonia.ownertv.net.JsonCallback;
import com.obvonia.ownertv.im.net.FriendNetManager;
import com.obvonia.ownertv.im.net.GroupNetManager;
import com.obvonia.ownertv.im.session.SessionHelper;
import com.obvonia.ownertv.im.team.adapter.SelectLinkManAdapter;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.contact.core.item.ContactItemFilter;
import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectLinkManActivity extends BaseActivity {

	private TextView tv_hit_letter;
	private ImageView img_hit_letter;
	private LetterIndexView livIndex;
	private ListView chat_linkman_list;
	private LinearLayout menuLinerLayout;
	private EditText editText;
	private ImageView iv_search;
	private LinearLayout ll_select_linkman;
	private CheckBox cb_select_linkman_all;
	/**
	 * Used by filledData and filterData to turn nicknames into pinyin.
	 */
	private CharacterParser characterParser;// 汉字转换成拼音的类
	private PinyinComparator pinyinComparator;// 根据拼音来排列ListView里面的数据类
	FriendNetManager friendNetManager;
	GroupNetManager groupNetManager;
	/**
	 * Full friend list after sorting by pinyin; stays null until the friend-list event arrives, so
	 * the search, select-all and letter-index handlers depend on that event.
	 */
	private List<UserInfoEntity> SourceDateList;
	private SelectLinkManAdapter adapter;
	String PassportId;
	String my_kid;
	private List<UserInfoEntity> allUserList;
	/**
	 * Order of insertion is kept: the last element is what backspace on an empty search box
	 * removes, and the confirm buttons join IDs in this order.
	 */
	private List<UserInfoEntity> addList = new ArrayList<UserInfoEntity>();// 存放选择的联系人
	/**
	 * Count of avatars shown in menuLinerLayout; raised in showCheckImage and lowered in
	 * deleteImage, and used to toggle the search icon.
	 */
	private int total = 0;
	private String teamid = null;
	private boolean is_intro_fri = false;
	private boolean is_add_group_fri = false;

	/**
	 * Serializable so that it can travel as the "data" intent extra read by parseIntentData.
	 */
	public static class Option implements Serializable {
		public ContactSelectActivity.ContactSelectType type = ContactSelectActivity.ContactSelectType.BUDDY; // 选择器类型，默认为好友列表
		public String teamId = null; // 群ID
		public String title = "联系人选择器"; // 标题(默认为"联系人选择器")
		public boolean multi = true; // 是否可以多选，默认为true（多选）
		public int minSelectNum = 1; // 最小选择数，默认为1
		public String minSelectedTip = null; // 最小选择数目不够的时候的提示语
		public int maxSelectNum = 2000; // 最大选择数，默认为2000
		public String maxSelectedTip = null; // 超过最大选择数时的提示语
		public boolean showContactSelectArea = true; // 是否显示联系人选择区域，默认显示
		public ArrayList<String> alreadySelectedAccounts = null; // 已经选择的帐号列表
		public ContactItemFilter itemFilter = null; // 初始化时的列表项过滤器
		public ContactItemFilter itemDisableFilter = null; // 初始化时的列表项disable过滤器
		public boolean searchVisible = true;// 是否显示搜索窗口
		public boolean allowSelectEmpty = false; // 允许选择0个联系人
	}

	/**
	 * Needs a non-null Option under "data"; only the type 2 path calls this. Empty tips are built
	 * from the counts, for example maxSelectNum 2000 gives "最多选择2000人".
	 */
	private void parseIntentData() {
		option = (Option) getIntent().getSerializableExtra("data");
		if (TextUtils.isEmpty(option.maxSelectedTip)) {
			option.maxSelectedTip = "最多选择" + option.maxSelectNum + "人";
		}

		if (TextUtils.isEmpty(option.minSelectedTip)) {
			option.minSelectedTip = "至少选择" + option.minSelectNum + "人";
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_linkman);
		// Mode flags are set here before initView runs, because initView reads is_intro_fri to
		// show or hide the select-all row.
		if (1 == getIntent().getIntExtra("type", 0)) {
			setTitle(getRootView(), getString(R.string.select_friend));
			is_intro_fri = true;
		}else if (2 == getIntent().getIntExtra("type", 0)) {// 邀请群友
			setTitle(getRootView(), getString(R.string.invite_friend));
			is_add_group_fri = true;
			parseIntentData();
			setRightButtonVisible(getRootView(), getString(R.string.sure), 0, new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					if (!NetworkUtil.isNetworkConnected(SelectLinkManActivity.this)) {
						toast("网络异常，请检查网络！");
						return;
					}
					// Each ID list is joined with commas, with no comma before the first item;
					// picking contacts with kIds 5 and 9 gives teaminfo_kids "5,9". With nothing
					// chosen, the screen closes without calling setResult, so the caller gets the
					// default canceled result.
					if (addList.size()>0) {
						StringBuffer passportIds=new StringBuffer();
						StringBuffer kids=new StringBuffer();
						List<String> maxKids=new ArrayList<>();
						for (int i = 0; i <addList.size() ; i++) {
							maxKids.add(addList.get(i).getkId()+"");
								if(i==0){
									passportIds.append(addList.get(i).getPassportId());
									kids.append(addList.get(i).getkId());
								} else {
									passportIds.append(",").append(addList.get(i).getPassportId());
									kids.append(",").append(addList.get(i).getkId());
								}
						}
						setResult(RESULT_OK,
								new Intent().putExtra("teaminfo_passportids", passportIds.toString()).putExtra("teaminfo_kids", kids.toString()));// 参数以,分割
						finish();
					} else {
						finish();
					}
				}

			});
		} else {
			is_intro_fri = false;
			setTitle(getRootView(), getString(R.string.creat_group));
			setRightButtonVisible(getRootView(), getString(R.string.sure), 0, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!NetworkUtil.isNetworkConnected(SelectLinkManActivity.this)) {
						toast("网络异常，请检查网络！");
						return;
					}
					if (addList.size()>0) {
						StringBuffer passportIds=new StringBuffer();
						StringBuffer kids=new StringBuffer();
						StringBuffer nicknames=new StringBuffer();
						List<String> maxKids=new ArrayList<>();
						// The group name is made from at most the first two nicknames joined by
						// "、", with "..." added at the third; choosing A, B, C and D gives
						// "A、B...", and choosing one contact gives just "A".
						for (int i = 0; i <addList.size() ; i++) {
							maxKids.add(addList.get(i).getkId()+"");
							if(i==0){
								passportIds.append(addList.get(i).getPassportId());
								kids.append(addList.get(i).getkId());
								nicknames.append(addList.get(i).getNickname());
							} else {
								passportIds.append(",").append(addList.get(i).getPassportId());
								kids.append(",").append(addList.get(i).getkId());
								if (i<2) {
									nicknames.append("、").append(addList.get(i).getNickname());
								} else if(i==2) {
									nicknames.append("...");
								}
							}
						}
						showProgress();
						// Creates the group with the current user's kId, the built name and the
						// comma-joined kIds; the progress dialog shown above is dismissed in both
						// callbacks.
						ApiClient.getInstance().createGroupNew(my_kid, nicknames.toString(), "null", "null",
								"null", kids.toString(), new JsonCallback<BaseResponse>() {
								 @Override
								public void onError(Call call, Exception e, int id) {
									toast("建群失败请重试！");
									dismissProgress();
								}
								 @Override
								public void onResponse(BaseResponse response, int id) {
									 dismissProgress();
									 OwnerTVApp.log("------->", "OtherInfo:" + response);
									// On success the team session is opened with
									// response.getOtherMessage() and this screen closes.
									if (response.isState()) {
										SessionHelper.startTeamSession(SelectLinkManActivity.this,
												response.getOtherMessage());
										finish();
									} else {
										toast("建群失败");
									}
								}
							});
					} else {
						toast("请选择群成员！");
					}
				}
			});
		}
		// initView must run first because initData attaches listeners to the views it looks up.
		initView();
		initData();
	}

	Option option;

	private void initData() {
		// Reads the stored account synchronously with blockingFirst to get the PassportId and kId
		// used for the friend request and for group creation.
		PassportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
		my_kid = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getkId();
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();

		groupNetManager = new GroupNetManager(this);
		// The progress dialog stays up until onResult(FollowListEntity) dismisses it.
		showProgress();
		friendNetManager = new FriendNetManager(this);
		// Only sends the request; the list comes back through the EventBus subscriber
		// onResult(FollowListEntity).
		friendNetManager.getMyFriendList("20", "1", PassportId);// 获取好友列表

		// 根据输入框输入值的改变来过滤搜索
		editText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Any non-empty text switches the list to a new adapter with the matching rows;
				// clearing the box puts back an adapter over the full SourceDateList.
				if (s.length() > 0) {

					String nickName = editText.getText().toString().trim();
					List<UserInfoEntity> notList = new ArrayList<UserInfoEntity>();
					Iterator<UserInfoEntity> iter = SourceDateList.iterator();

					while (iter.hasNext()) {
						UserInfoEntity userInfoEntity = iter.next();
						// Case-sensitive substring match on the raw nickname against the trimmed
						// input; pinyin is not matched here.
						if (userInfoEntity.getNickname().contains(nickName)) {
							notList.add(userInfoEntity);
						}
					adapter = new SelectLinkManAdapter(SelectLinkManActivity.this, notList,
							new SelectLinkManAdapter.SelectCallBack() {

						@Override
						public void addMan(UserInfoEntity userInfoEntity) {
							showCheckImage(userInfoEntity);
						}

						@Override
						public void deletMan(UserInfoEntity userInfoEntity) {
							deleteImage(userInfoEntity);
						}

					},is_intro_fri);
					chat_linkman_list.setAdapter(adapter);
					}
				} else {
					adapter = new SelectLinkManAdapter(SelectLinkManActivity.this, SourceDateList,
							new SelectLinkManAdapter.SelectCallBack() {

						@Override
						public void addMan(UserInfoEntity userInfoEntity) {
							showCheckImage(userInfoEntity);
						}

						@Override
						public void deletMan(UserInfoEntity userInfoEntity) {
							deleteImage(userInfoEntity);
						}

					},is_intro_fri);
					chat_linkman_list.setAdapter(adapter);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
		chat_linkman_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Intro mode returns the tapped friend's PassportId, avatar path and nickname to
				// the caller and closes. In invite mode a row click does nothing here.
				if (is_intro_fri) {
					UserInfoEntity entity=(UserInfoEntity) parent.getItemAtPosition(position);
					setResult(RESULT_OK, new Intent().putExtra("fri_PassportId", entity.getPassportId())
							.putExtra("fri_avatar", entity.getHeadPath()).putExtra("fri_name", entity.getNickname()));
					finish();
				}else if (!is_add_group_fri) {//创建群
					// Create-group mode toggles the row's own checkbox and then adds or removes
					// that contact to match its new state.
					CheckBox cb = (CheckBox) view.findViewById(R.id.checkbox);
					cb.toggle();
					if (cb.isChecked()) {
						// The contact is taken from the adapter currently shown, so filtered rows
						// map to the tapped contact.
						showCheckImage((UserInfoEntity) parent.getItemAtPosition(position));
					} else {
						deleteImage((UserInfoEntity) parent.getItemAtPosition(position));
					}
				}
			}
		});

		// 全选
		cb_select_linkman_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Walks the full sorted list. selectAll adds only contacts not yet in addList, and
				// cancelAll removes only those already in it, so no avatar is added twice.
				for (int i = 0; i < SourceDateList.size(); i++) {
					if (cb_select_linkman_all.isChecked()) {// 选中全选
						selectAll(i);
					} else {
						cancelAll(i);// 取消全选
					}
				}
			}
		});

		editText.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {

				// 删除列表头像图标
				if ("".equals(editText.getText().toString())) {
					if (addList != null && addList.size() > 0) {
						if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
							deleteImage(addList.get(addList.size() - 1));
						}
					}
				}
				// Returning false lets the EditText still handle the key normally.
				return false;
			}
		});

		livIndex.setOnTouchingLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
			@Override
			public void onHit(String letter) {
				tv_hit_letter.setVisibility(View.VISIBLE);
				img_hit_letter.setVisibility(View.VISIBLE);
				tv_hit_letter.setText(letter);
				int pos = -1;
				// "↑" jumps to the top. For any other letter, the first row with that letter is
				// taken, which is where its section starts because SourceDateList is sorted by
				// pinyin.
				if ("↑".equals(letter)) {
					pos = 0;
				} else {
					pos = -1;
					for (int i = 0; i < SourceDateList.size(); i++) {
						if (letter.equals(SourceDateList.get(i).letter)) {
							pos = i;
							break;
						}
					}
				}
				if (pos < 0 || pos < 0 || pos >= chat_linkman_list.getCount()) {
					return;
				}

				// Scrolls so that the found row sits at the top edge of the list.
				chat_linkman_list.setSelectionFromTop(pos, 0);
			}

			@Override
			public void onCancel() {
				tv_hit_letter.setVisibility(View.INVISIBLE);
				img_hit_letter.setVisibility(View.INVISIBLE);
			}
		});
	}

	// 对数据进行填充
	private List<UserInfoEntity> filledData(List<UserInfoEntity> datas) {
		// Sets each entity's letter in place and returns the same list. If the pinyin starts with
		// "z", the letter is "Z"; if the first character is not A–Z after upper-casing, such as a
		// digit, the letter is "#".
		for (int i = 0; i < datas.size(); i++) {
			OwnerTVApp.log("getName--------->", datas.get(i).getNickname());
			String pinyin = characterParser.toPinyin(datas.get(i).getNickname());// 获取汉字的全拼
			String sortString = pinyin.substring(0, 1).toUpperCase();// 取拼音的首字母，并大写
			if (sortString.matches("[A-Z]")) {// 正则表达式，判断首字母是否是英文字母
				datas.get(i).letter = sortString.toUpperCase();
			} else {
				datas.get(i).letter = "#";
			}
		}
		return datas;
	}

	// 根据输入框中的值来过滤数据
	private void filterData(String filterStr) {

		List<UserInfoEntity> filterDateList = new ArrayList<UserInfoEntity>();

		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = SourceDateList;
		} else {
			filterDateList.clear();
			Iterator<UserInfoEntity> iterator = SourceDateList.iterator();
			while (iterator.hasNext()) {
				UserInfoEntity userInfoEntity = iterator.next();
				String name = userInfoEntity.getNickname();
				// A contact matches if the filter appears anywhere in the nickname or if the
				// nickname's pinyin starts with the filter.
				if (-1 != name.indexOf(filterStr.toString()) || characterParser.toPinyin(name).startsWith(
						filterStr.toString())) {
					filterDateList.add(userInfoEntity);
				}
			}
		}
		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
	}

	private void initView() {
		ll_select_linkman = (LinearLayout) findView(R.id.ll_select_linkman);
		tv_hit_letter = (TextView) findView(R.id.tv_hit_letter);
		img_hit_letter = (ImageView) findView(R.id.img_hit_letter);
		livIndex = (LetterIndexView) findView(R.id.liv_index);
		chat_linkman_list = (ListView) findView(R.id.chat_linkman_list);
		menuLinerLayout = (LinearLayout) findView(R.id.linearLayoutMenu);
		editText = (EditText) findView(R.id.et_search);
		iv_search = (ImageView) findView(R.id.iv_search);
		cb_select_linkman_all = (CheckBox) findView(R.id.cb_select_linkman_all);
		// The select-all row is hidden in intro mode, since only one friend is picked there.
		if (is_intro_fri) {//介绍信
			ll_select_linkman.setVisibility(View.GONE);
		} else {//创建群
			ll_select_linkman.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 若列表中指定位置的联系人尚未选中，则将其选中。
	 *
	 * @param position
	 */
	private void selectAll(int position) {
		boolean isNoSelect = true;
		for (int i = 0; i < addList.size(); i++) {
			// Contacts are matched by PassportId, not by object identity.
			if (addList.get(i).getPassportId().equals(SourceDateList.get(position).getPassportId())) {
				isNoSelect = false;
				break;
			}
		}
		if (isNoSelect) {
			// Adding goes through showCheckImage, so the avatar row, total and the adapter are
			// updated together.
			showCheckImage(SourceDateList.get(position));
		}
	}

	/**
	 * 若列表中指定位置的联系人已经选中，则取消选中。
	 *
	 * @param position
	 */
	private void cancelAll(int position) {
		for (int i = 0; i < addList.size(); i++) {
			// Stops at the first match, so a contact is removed at most once per call.
			if (addList.get(i).getPassportId().equals(SourceDateList.get(position).getPassportId())) {
				deleteImage(SourceDateList.get(position));
				break;
			}
		}

	}

	/**
	 * 显示列表中联系人已经选中的状态。
	 *
	 * @param userInfoEntity
	 *            选中的联系人
	 */
	private void showCheckImage(UserInfoEntity userInfoEntity) {
		total++;// 点击选择后联系人人数增加

		// Each avatar is a square of the default avatar size with weight 1 and 6-pixel margins.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.avatar_size_default),
				(int) getResources().getDimension(R.dimen.avatar_size_default), 1);

		View personalView = LayoutInflater.from(this).inflate(com.obvonia.ownertv.R.layout.item_select_linkman_head,
				null);
		MyHeadImageView headImage = (MyHeadImageView) personalView.findViewById(R.id.iv_avatar);
		headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		headImage.setType(1);
		headImage.setRoundRadius(10);
		layoutParams.setMargins(6, 6, 6, 6);
		// The PassportId tag is what lets deleteImage find and remove this avatar later.
		personalView.setTag(userInfoEntity.getPassportId());
		ImageLoader.loadRect(SelectLinkManActivity.this, userInfoEntity.getHeadPath(), headImage, 100, 100);
		menuLinerLayout.addView(personalView, layoutParams);
		// The search icon is hidden once at least one avatar is shown.
		if (total > 0 && iv_search.getVisibility() == View.VISIBLE) {
			iv_search.setVisibility(View.GONE);
		}
		addList.add(userInfoEntity);
		// Needs a non-null adapter, which exists once onResult(FollowListEntity) or a search has
		// created one; the adapter receives the whole updated selection.
		adapter.editSelect(addList);
	}

	/**
	 * 显示列表中联系人已经取消选中的状态。
	 *
	 * @param userInfoEntity
	 *            取消选中的联系人
	 */
	private void deleteImage(UserInfoEntity userInfoEntity) {

		View view = menuLinerLayout.findViewWithTag(userInfoEntity.getPassportId());
		menuLinerLayout.removeView(view);
		total--;// 点击删除后联系人人数减少

		// Removing any contact means not everything is selected, so the select-all box is
		// unchecked.
		if (cb_select_linkman_all != null) {
			cb_select_linkman_all.setChecked(false);
		}

		for (int i = 0; i < addList.size(); i++) {
			if (userInfoEntity.getPassportId().equals(addList.get(i).getPassportId())) {
				addList.remove(userInfoEntity);
			}
		}
		// The search icon comes back when no avatars are left.
		if (total < 1 && iv_search.getVisibility() == View.GONE) {
			iv_search.setVisibility(View.VISIBLE);
		}
		adapter.editSelect(addList);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResult(FollowListEntity followUsers) {
		dismissProgress();
		List<UserInfoEntity> users= followUsers.users;
		// Needs option.alreadySelectedAccounts to be non-null in invite mode. For each account
		// already chosen, the first friend whose kId has the same string form is dropped; with
		// accounts "12" and "30" and friends with kIds 12, 15 and 30, only 15 is left.
		if (is_add_group_fri) {// 邀请群友时，从好友列表中剔除已选择的帐号
			for (int i = 0; i <option.alreadySelectedAccounts.size() ; i++) {
				for (int j = 0; j <users.size() ; j++) {
					OwnerTVApp.log("----->", "select_kid"+option.alreadySelectedAccounts.get(i)+"kid:"+users.get(j).getkId());
					if(option.alreadySelectedAccounts.get(i).equals(users.get(j).getkId()+"")) {
						users.remove(j);
						break;
					}
				}
			}
		}
		OwnerTVApp.log("----->", "select_size"+users.size());
		// Fills in each contact's letter before sorting, since the letter index and the comparator
		// both work on pinyin.
		SourceDateList =filledData(users);
		// 根据a-z进行排序
		Collections.sort(SourceDateList, pinyinComparator);

		for (int i = 0; i < SourceDateList.size(); i++) {
			OwnerTVApp.log("Nickname-------->", SourceDateList.get(i).getNickname() + SourceDateList.get(i).letter);
		}

		// The adapter is created only on the first event; later events only refresh whichever
		// adapter is currently set.
		if (adapter==null) {
			adapter = new SelectLinkManAdapter(this, SourceDateList, new SelectLinkManAdapter.SelectCallBack() {

				@Override
				public void addMan(UserInfoEntity userInfoEntity) {
					showCheckImage(userInfoEntity);
				}

				@Override
				public void deletMan(UserInfoEntity userInfoEntity) {
					deleteImage(userInfoEntity);
				}

			},is_intro_fri);
			chat_linkman_list.setAdapter(adapter);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Subscribers receive events only between onStart and onStop, which covers the friend-list
		// event and the state event.
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onResult(StateEntity state) {
		dismissProgress();
		if (state.state) {
			SessionHelper.startTeamSession(SelectLinkManActivity.this,
					teamid);
			finish();//建群成功后跳转到聊天页面，并关闭当前页面
		} else {
			toast("建群失败");
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}
}
