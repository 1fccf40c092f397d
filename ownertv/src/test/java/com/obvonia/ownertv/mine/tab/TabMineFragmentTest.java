package com.obvonia.ownertv.mine.tab;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.friendship.UserInfoActivity;
import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.mine.attention.MyAttentionActivity;
import com.obvonia.ownertv.mine.attention.MyFansActivity;
import com.obvonia.ownertv.mine.idauth.IdAuthResultActivity;
import com.obvonia.ownertv.mine.packs.MyPacksActivity;
import com.obvonia.ownertv.mine.setting.SettingActivity;
import com.obvonia.ownertv.mine.welfare.OwnerWelfareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabMineFragmentTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void showsTheAccountAndOpensItsScreens() throws Exception {
        AppTestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(3).performClick();
        final View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小王") != null);
        waitFor(() -> viewWithText(root, "810001") != null || textContaining(root, "810001"));

        Object[][] opens = {{"我的钱包", MyPacksActivity.class}, {"车主福利", OwnerWelfareActivity.class},
                {"设置", SettingActivity.class}};
        for (Object[] open : opens) {
            ((View) viewWithText(root, (String) open[0]).getParent().getParent()).performClick();
            assertEquals(((Class<?>) open[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
        ViewGroup info = (ViewGroup) viewWithText(root, "车主小王").getParent();
        Object[][] handlers = {{0, UserInfoActivity.class}, {4, IdAuthResultActivity.class},
                {7, MyAttentionActivity.class}, {8, MyFansActivity.class}};
        for (Object[] handler : handlers) {
            info.getChildAt((Integer) handler[0]).performClick();
            assertEquals(((Class<?>) handler[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    private static boolean textContaining(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textContaining(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
