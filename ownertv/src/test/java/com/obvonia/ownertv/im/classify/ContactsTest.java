package com.obvonia.ownertv.im.classify;

import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.im.ImTestSupport;
import com.obvonia.ownertv.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ContactsTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        ImTestSupport.requestsAfterTheScreenSettles();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void contactsTabListsTheAccountsFriends() throws Exception {
        ImTestSupport.login(backend.server, "10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(com.obvonia.ownertv.R.id.tabHost)).getChildAt(2).performClick();
        final View root = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "通讯录") != null);
        ImTestSupport.text(root, "通讯录").performClick();

        waitFor(() -> ImTestSupport.text(root, "老张") != null && ImTestSupport.text(root, "小李") != null);
        assertNull(ImTestSupport.text(root, "王师傅"));
    }
}
