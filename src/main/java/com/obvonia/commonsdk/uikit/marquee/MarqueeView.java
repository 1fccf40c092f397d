/*
 * A vertical ViewFlipper that cycles text notices, with one TextView per entry. The constructor
 * reads the XML attributes into the style fields and sets the flip interval. setNotices only
 * stores the list, and nothing is shown until startMarquee rebuilds the children from it with the
 * current style, the in/out animations and a click listener. Each TextView is tagged with its list
 * index, which getPosition reads back from whichever child is on display.
 */
package com.obvonia.commonsdk.uikit.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.util.display.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 一、功能：
 * 1. 垂直方向轮播
 * 2. 可设置轮播数据
 * 3. 可设置动画时长
 * 4. 可设置轮播间隔
 * 5. 可设置轮播文本的一些属性(字体大小,颜色,对齐方式等)
 * 6. 点击事件
 * 二、属性：(使用时注意添加下面命名空间)
 * xmlns:m_commonsdk_app="http://schemas.android.com/apk/res-auto"
 * <p>
 * m_commonsdk_app:m_commonsdk_mvAnimDuration="values/integer"     (动画时长)
 * m_commonsdk_app:m_commonsdk_mvInterval="values/integer"         (轮播间隔)
 * m_commonsdk_app:m_commonsdk_mvTextSize="values/dimen"           (轮播文本字体大小)
 * m_commonsdk_app:m_commonsdk_mvTextColor="values/color"          (轮播文本字体颜色)
 * m_commonsdk_app:m_commonsdk_mvGravity="values/enum"             (轮播文本对齐方式)
 * <p>
 * 三、使用方法(java代码中)
 * marqueeView.setNotices(data);
 * marqueeView.startMarquee();
 * <p>
 * 四、其他方法
 * 1. 获取数据源
 * List<??> data = marqueeView.getNotices();
 * <p>
 * 2. 当前项索引
 * marqueeView.getPosition()
 * <p>
 * 3. 添加点击事件
 * marqueeView.setOnItemClickListener();
 */
public class MarqueeView extends ViewFlipper {
    /**
     * 轮播数据
     */
    private List<? extends CharSequence> notices;

    /**
     * Stored in init and used later to build the TextViews and to load the animations.
     */
    private Context context;

    /**
     * 自定义了动画时长,则必须重新设置ViewFilpper的动画
     */
    private boolean hasCustomDuration = false;

    /**
     * 轮播间隔
     */
    private int interval = 2000;

    /**
     * 动画时长
     */
    private int animDuration = 500;

    /**
     * 滚动View文字大小
     */
    private float textSize = 14;
    /**
     * 滚动View文字颜色
     */
    private int textColor = 0xffffffff;

    /**
     * 单行显示文字
     */
    private boolean singleLine = false;

    /**
     * 对齐方式
     */
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //初始化属性
        init(context, attrs, 0);
    }

    /**
     * 创建滚动的View
     */
    private TextView createTextView(CharSequence text, final int position) {
        // Style comes from the fields read in init, and position becomes the tag that getPosition
        // reads back.
        TextView textView = new TextView(context);
        //设置对齐方式,默认左边对齐
        textView.setGravity(gravity);
        //设置文字内容
        textView.setText(text);

        //设置文字颜色
        textView.setTextColor(textColor);
        //设置文字大小
        textView.setTextSize(textSize);
        //设置单行
        textView.setSingleLine(singleLine);
        //设置tag,便于区分当前View
        textView.setTag(position);
        //设置最大行数是一行
        textView.setMaxLines(1);

        return textView;
    }

    /**
     * 初始化属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Stored first because createTextView and setupAnimations both build with this context.
        this.context = context;

        // The field has no initializer, so this gives getNotices an empty list until setNotices
        // replaces it.
        if (notices == null) {
            notices = new ArrayList<>();
        }

        //获取属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, AppResources.styleable.m_commonsdk_MarqueeViewStyle, defStyleAttr, 0);
        //ViewFlipper滚动间隔
        interval = ta.getInteger(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvInterval, interval);
        //是否自定义了动画时长
        hasCustomDuration = ta.hasValue(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvAnimDuration);
        //是否设置单行
        singleLine = ta.getBoolean(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvSingleLine, false);

        // Read even when the attribute is absent, but setupAnimations applies it only when
        // hasCustomDuration is true, so the default 500 never overrides the durations in the
        // animation resources.
        animDuration = ta.getInteger(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvAnimDuration, animDuration);
        //滚动View文字大小
        if (ta.hasValue(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvTextSize)) {
            // getDimension returns pixels, while TextView.setTextSize(float) expects sp, hence the
            // conversion below; without the attribute, the default 14 is already in sp.
            textSize = ta.getDimension(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvTextSize, textSize);
            //px转换成sp
            textSize = DensityUtil.px2sp(context, textSize);
        }
        //滚动View文字颜色
        textColor = ta.getColor(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvTextColor, textColor);
        //设置文字对齐方式
        int gravityValue = ta.getInt(AppResources.styleable.m_commonsdk_MarqueeViewStyle_m_commonsdk_mvGravity, 0);
        // Enum value 1 centers the text and 2 aligns it to the end, centered vertically; 0 or any
        // other value keeps the start-aligned default.
        switch (gravityValue) {
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }
        //resouce回收
        ta.recycle();
        //设置滚动时间间隔
        setFlipInterval(interval);
    }

    /**
     * 设置动画
     */
    private void setupAnimations() {
        //消除动画
        clearAnimation();

        //设置flipper进入动画
        Animation in = AnimationUtils.loadAnimation(context, AppResources.anim.m_commonsdk_anim_marquee_in);
        //设置自定义动画时长
        if (hasCustomDuration) {
            in.setDuration(animDuration);
        }
        setInAnimation(in);

        //设置flipper退出动画
        Animation out = AnimationUtils.loadAnimation(context, AppResources.anim.m_commonsdk_anim_marquee_out);
        //自定义了动画时长,则必须重新设置动画
        if (hasCustomDuration) {
            out.setDuration(animDuration);
        }
        setOutAnimation(out);
    }

    /**
     * 开启轮播
     * 可以反复调用此方法设置新的轮播数据
     */
    public boolean startMarquee() {
        // Returns true only when a non-empty list was applied; for null or empty notices, the
        // current children and flipping state are left as they were.
        boolean isSetData = false;
        //数据判空
        if (notices != null && notices.size() != 0) {
            //移除滚动的view
            removeAllViews();
            //设置view的进入和退出效果
            setupAnimations();

            // Because removeAllViews ran above, repeated calls replace the children instead of
            // appending to them, so child i always shows notices.get(i).
            for (int i = 0; i < notices.size(); i++) {
                //创建textview
                final TextView textView = createTextView(notices.get(i), i);
                // A per-iteration copy of i for the listener, which reports that index together
                // with the clicked view.
                final int position = i;
                //点击事件
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, textView);
                        }
                    }
                });
                addView(textView);
            }

            // A single notice has nothing to cycle, so flipping is stopped; this also halts a flip
            // left running by an earlier call that had more items.
            if (notices.size() > 1) {
                //开始轮播
                startFlipping();
            } else {
                //停止轮播
                stopFlipping();
            }
            isSetData = true;
        }
        return isSetData;
    }

    /**
     * 获取滚动操作文案List
     */
    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    /**
     * 通过tag获取当前ViewFilpper的View的Tag
     */
    public int getPosition() {
        // Reads the index tag that createTextView set on the displayed child, so it is meaningful
        // only after startMarquee has added views.
        return (int) getCurrentView().getTag();
    }

    /**
     * 设置数据源
     */
    public void setNotices(List<? extends CharSequence> notices) {
        // Only stores the list; the displayed views change only when startMarquee is called again.
        this.notices = notices;
    }

    /**
     * 设置滚动View项的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        /**
         * 点击滚动View事件
         */
        void onItemClick(int position, TextView textView);
    }
}
