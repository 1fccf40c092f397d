/*
 * Requests permission to read and write contacts, then loads the device contacts and shows them
 * grouped by each contact's key, with groups in sorted key order. All work after the request
 * happens in onBasicPermissionSuccess, while denial shows a toast and closes the screen. The
 * MPermission library routes results to the annotated methods by request code.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obvonia.commonsdk.uikit.decoration.MultiTypeDividerItemDecoration;
import com.obvonia.commonsdk.util.contact.ContactInfo;
import com.obvonia.commonsdk.util.contact.ContactUtils;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRecyclerViewBinding;
import com.obvonia.ownertv.im.model.ContactModel;
import com.obvonia.ownertv.im.model.ContactsGroup;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.permission.MPermission;
import com.netease.nim.uikit.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class PhoneContactActivity extends BaseActivity {

    /**
     * Both permissions are requested together under one request code.
     */
    private final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
    };

    /**
     * Ties the request to the annotated granted and denied callbacks below.
     */
    private final int BASIC_PERMISSION_REQUEST_CODE = 100;
    private ArrayList<ContactInfo> contacts;
    private ActivityRecyclerViewBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setTitle(getString(R.string.phone_contacts));
        contacts = new ArrayList<>();
        requestBasicPermission();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwards the system result to MPermission, which calls the annotated method matching the
        // request code.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void requestBasicPermission() {
        MPermission.printMPermissionResult(true, this, BASIC_PERMISSIONS);
        MPermission.with(this)
                .setRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(BASIC_PERMISSIONS)
                .request();
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {

        // Fills contacts in place. It stays empty until this point, and setDatas reads it right
        // after.
        ContactUtils.saveContacts(this, contacts);
        PhoneContactAdapter adapter = new PhoneContactAdapter(setDatas());
        mBinding.recycler.setAdapter(adapter);

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.addItemDecoration(
                new MultiTypeDividerItemDecoration(this, 1));

    }

    /**
     * Denial and "never ask again" are handled alike: a toast, then the screen closes.
     */
    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    @OnMPermissionNeverAskAgain(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        Toast.makeText(this, getString(R.string.permission_faild), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Builds one ContactsGroup per distinct key in a HashMap, adding contacts to their group in
     * input order. It then returns the groups ordered by String natural order of the key. For
     * example, contacts with keys B, A, B give group A holding the second contact, then group B
     * holding the first and third.
     */
    private List<MultiItemEntity> setDatas() {

        // A raw List is used so ContactsGroup objects can be added and returned as
        // MultiItemEntity.
        List list = new ArrayList<MultiItemEntity>();
        HashMap<String, ContactsGroup> map = new HashMap<String, ContactsGroup>();
        for (int i = 0; i < contacts.size(); i++) {
            ContactInfo contactInfo = contacts.get(i);
            String key = contactInfo.getKey();
            if (map.containsKey(key)) {
                //当前分组已经存在了
                ContactsGroup contactsGroup = map.get(key);
                contactsGroup.addSubItem(new ContactModel(contactInfo,"ss",false,"11111"));
            } else {
                //当前分组不存在,新建分组,添加对应数据
                ContactsGroup contactsGroup = new ContactsGroup(contactInfo.getKey());
                contactsGroup.addSubItem(new ContactModel(contactInfo,"ss",false,"11111"));
                map.put(key, contactsGroup);
            }
        }

        Set<String> keys = map.keySet();
        //此时的钥匙列表是没有按照顺序来得
        List<String> result = new ArrayList<String>(keys);
        //给钥匙列表排序...
        Collections.sort(result);
        //排好序的钥匙列表帮助对数据分组进行排序
        for (int i = 0; i < result.size(); i++) {
            // map.get never returns null here because every key in result came from the map's own
            // key set.
            list.add(map.get(result.get(i)));
        }

        return list;
    }

}
