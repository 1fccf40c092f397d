/*
 * Shows the anchor's closing screen after a live session ends. The viewer count passed in is
 * written to a text view, one control opens a share dialog for the room, and another finishes the
 * host activity. The count and the live info are kept both in fields and in the fragment
 * arguments. onCreate reloads the fields from the arguments, so an instance the system rebuilds
 * with the empty constructor gets the same values. The share dialog is made on the first share tap
 * and reused after that.
 */
package com.obvonia.ownertv.live.room.openlive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentEndLiveAnchorBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.classify.friendcenter.ShareDialog;
import com.obvonia.ownertv.mine.model.ShareContent;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * 主播直播结束之后呈现的Fragment
 */
public class EndLiveAnchorFragment extends BaseFragment implements View.OnClickListener{
    private FragmentEndLiveAnchorBinding binding;
    int liveCount ;
    ShareDialog shareDialog ;
    GetCCLRInfoEntity liveInfo ;
    public EndLiveAnchorFragment(int count , GetCCLRInfoEntity liveInfo){
        liveCount = count ;
        this.liveInfo = liveInfo ;
        // kept in the arguments too, for the page that the system makes again
        Bundle arguments = new Bundle();
        arguments.putInt("count", count);
        arguments.putSerializable("live_data", liveInfo);
        setArguments(arguments);
    }

    /**
     * The system makes the page again with this one after a turn or a restored process.
     */
    public EndLiveAnchorFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the constructor values with their argument copies. For an instance built
        // through the two-argument constructor they are equal, so this matters only after
        // recreation.
        liveCount = getArguments().getInt("count");
        liveInfo = (GetCCLRInfoEntity) getArguments().getSerializable("live_data");
    }

    private void showCount(){
        // Concatenating with an empty string turns the int into text. Passing the int itself to
        // setText would make it be read as a string resource id.
        binding.liveSee.setText(""+liveCount);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEndLiveAnchorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.button.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        showCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_endlive_share:
                // The dialog and its content are built once from liveInfo, so later taps show the
                // same title, image and URL.
                if(shareDialog ==null){
                    shareDialog = new ShareDialog(getActivity()) ;
                    String room_share_url = buildShareUrl() ;
                    ShareContent content = new ShareContent();
                    content.title = liveInfo.getTitle();
                    content.titleUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";
                    content.imageUrl = liveInfo.getaPath1();
                    content.url = room_share_url;
                    shareDialog.initData(content);
                }
                shareDialog.showDialog();
                break ;
            case R.id.button:
                getActivity().finish();
                break;
        }
    }
    public String buildShareUrl(){
        // The HLS pull path goes in as the url parameter, followed by "?room_name=" and the title
        // after CommonUtils.toUtf8.
        String room_name = CommonUtils.toUtf8(liveInfo.getTitle()) ;
       return "http://media.example:10086/Home/Live/index?" +
                "url="+liveInfo.getHLSPullPath()+"?"+
                "room_name="+room_name;
    }
}
