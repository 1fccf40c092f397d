/*
 * Backs an alphabetically sectioned friend list for a ListView. Each row shows an avatar, a
 * nickname, a prefixed TV number and, unless is_select_fri was true at construction, a checkbox.
 * Checkbox clicks are reported to the SelectCallBack, while the checked state lives on each
 * UserInfoEntity.checked and is rewritten by editSelect. Section headers come from the
 * SectionIndexer methods, keyed on the first character of each entity's letter field.
 */
package com.obvonia.ownertv.im.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.ImageLoader;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectLinkManAdapter extends BaseAdapter implements SectionIndexer {


    List<UserInfoEntity> beanList = new ArrayList<>();
    private Context context;
    private SelectCallBack selectCallBack;
    private LayoutInflater layoutInflater;
    private List<UserInfoEntity> addList;
    boolean isAll = false;
    /**
     * This is fixed at construction, so checkbox visibility is set once per inflated row rather
     * than on every bind.
     */
    private boolean is_intro_fri;


    public SelectLinkManAdapter(Context context, List<UserInfoEntity> friends, SelectCallBack selectCallBack, boolean is_select_fri) {
        this.context = context;
        this.beanList = friends;
        this.selectCallBack = selectCallBack;
        this.is_intro_fri = is_select_fri;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view instead of failing.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public UserInfoEntity getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // Rows are recycled. A new row is inflated, and its views cached in a ViewHolder tag, only
        // when no convertView is supplied.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_linkman_list, null);

            viewHolder.imageView = (MyHeadImageView) convertView.findViewById(R.id.imageview);
            viewHolder.imageView.setType(1);
            viewHolder.imageView.setRoundRadius(10);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.textview);
            viewHolder.tv_select_Letter = (TextView) convertView.findViewById(R.id.tv_select_Letter);
            viewHolder.tv_select_item_live_num = (TextView) convertView.findViewById(R.id.tv_select_item_live_num);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);

            if (is_intro_fri) {
                viewHolder.checkBox.setVisibility(View.GONE);
            } else {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        UserInfoEntity bean = getItem(position);
        // The stored flag must be restored because a recycled checkbox still shows the previous
        // row's state.
        viewHolder.checkBox.setChecked(bean.checked);

        // The listener is replaced on every bind so that it refers to this row's position, not the
        // position the recycled view last showed.
        setCheckBoxLister(position, viewHolder);


        // Show the letter header only on the first item of each section
        int section = getSectionForPosition(position);
        // Example: if rows 3 to 5 all have letter "A", both sides resolve to 3 for each of them,
        // so only row 3 shows the header.
        if (position == getPositionForSection(section)) {
            viewHolder.tv_select_Letter.setVisibility(View.VISIBLE);
            viewHolder.tv_select_Letter.setText(bean.letter);
        } else {
            viewHolder.tv_select_Letter.setVisibility(View.GONE);
        }
        ImageLoader.loadRect(context, bean.getHeadPath(), viewHolder.imageView, 200, 200);
        viewHolder.textView.setText(bean.getNickname());
        viewHolder.tv_select_item_live_num.setText("示例号：" + bean.getTvNo());
        return convertView;
    }

    private void setCheckBoxLister(int position, ViewHolder viewHolder) {
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so isChecked reports the new state. The
                // entity's checked flag is not changed here.
                if (viewHolder.checkBox.isChecked()) {
                    selectCallBack.addMan(beanList.get(position));
                } else {
                    selectCallBack.deletMan(beanList.get(position));
                }
            }
        });
    }

    public interface SelectCallBack {
        void addMan(UserInfoEntity userModel);

        void deletMan(UserInfoEntity userModel);

    }

    /**
     * Every row is unchecked first, then checked again when any selected user shares its passport
     * id, so a row dropped from the selection clears. Example: rows A, B and C with userModels [B]
     * leave only B checked. A null userModels skips this and keeps the flags, but the list still
     * refreshes.
     */
    public void editSelect(List<UserInfoEntity> userModels) {
        this.addList = userModels;
        if (userModels != null && beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).checked = false;
                for (int j = 0; j < userModels.size(); j++) {
                    if (userModels.get(j).getPassportId().equals(beanList.get(i).getPassportId())) {
                        beanList.get(i).checked = true;
                        break;
                    }
                }
            }
        }

        OwnerTVApp.log("------------->", "editSelect");

        notifyDataSetChanged();
    }

    class ViewHolder {
        MyHeadImageView imageView;
        TextView textView;
        TextView tv_select_Letter;
        TextView tv_select_item_live_num;
        CheckBox checkBox;
    }

    @Override
    public Object[] getSections() {

        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans linearly for the first row whose uppercased first letter equals sectionIndex as a
        // char code, and returns -1 when none matches.
        for (int i = 0; i < getCount(); i++) {
            char firstChar = beanList.get(i).letter.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character's code as stored, for example 65 for "A". A null or empty
        // letter throws.
        return beanList.get(position).letter.charAt(0);
    }

    public void setAllSelect(boolean b) {
        isAll = b;
        notifyDataSetChanged();
    }
}
