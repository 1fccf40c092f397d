/*
 * Full-screen pager over a copy of the given image paths, one ImageView per page. Callers go
 * through start, which stores the result listener in a static field before launching. The title is
 * refreshed on every page change and after each deletion. A deletion removes the current path,
 * posts a DeleteImageEvent, calls the listener, then either finishes when nothing is left or
 * rebuilds the pages. The static listener is cleared only when the activity finishes.
 */
package com.obvonia.ownertv.ui.photopicker.lookBigImage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.classify.signup.DeleteImageEvent;
import com.obvonia.ownertv.mine.tab.OnStringResultListener;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.obvonia.ownertv.ui.titlebar.ActionCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Pages through pictures ("image_uri") from position "code"; the title shows "n/total". With
 * "showDelete" a delete action drops the shown picture and reports its path (DeleteImageEvent and
 * the listener given to start).
 */
public class ViewBigImageActivity extends BaseActivity {
    /**
     * Static so it outlives the hop through startActivity; a second start before the first screen
     * is gone replaces it for both.
     */
    private static OnStringResultListener resultListener;
    private ArrayList<String> paths;
    private ViewPager pager;

    public static void start(Context context, Bundle bundle, OnStringResultListener listener) {
        resultListener = listener;
        Intent intent = new Intent(context, ViewBigImageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Copied so deletions here never change the caller's list. image_uri is required, since
        // the copy constructor rejects null.
        paths = new ArrayList<>(extras.getStringArrayList("image_uri"));
        pager = new ViewPager(this);
        pager.setBackgroundColor(0xff000000);
        setContentView(pager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // The pager clamps an out-of-range code to a valid page.
        pager.setCurrentItem(extras.getInt("code", 0));
        // Called directly because staying on the page already shown, e.g. code 0, fires no
        // onPageSelected.
        showIndex();
        if (extras.getBoolean("showDelete", false)) {
            addAction("删除", new ActionCallback() {
                @Override
                public void callback(Object o) {
                    deleteCurrent();
                }
            });
        }
    }

    private void showIndex() {
        // Positions are 0-based, so the first of three pages reads 1/3.
        setTitle((pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    private void deleteCurrent() {
        // The path is removed before the adapter is notified, so getCount already reflects the
        // shorter list.
        String path = paths.remove(pager.getCurrentItem());
        EventBus.getDefault().post(new DeleteImageEvent(path));
        if (resultListener != null) {
            resultListener.onResult(path);
        }
        if (paths.isEmpty()) {
            finish();
            return;
        }
        // Because getItemPosition returns POSITION_NONE, every page is rebuilt and the index is
        // clamped. For example, deleting the last of 3 at index 2 leaves index 1 showing 2/2, and
        // deleting index 0 shows the next picture as 1/2.
        pager.getAdapter().notifyDataSetChanged();
        showIndex();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a finishing screen clears it; a configuration change recreates the screen and keeps
        // the listener for the new instance.
        if (isFinishing()) {
            resultListener = null;
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page stale, so notifyDataSetChanged rebuilds pages instead of keeping a
            // removed picture.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.load(container.getContext(), paths.get(position), image);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page is its own key, since isViewFromObject compares identity, so removal uses
            // the object instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
