/*
 * Checks the main screen's tabs and the lists reached from the home page by counting rows in
 * RecyclerViews filled from the backend's replies. rows returns -1 while a list has no adapter, so
 * waitFor can keep polling for a count such as 2 instead of throwing. Tab clicks and the personal
 * page are checked with no wait, since their state is expected as soon as click or setup returns.
 * The two list screens are opened one after the other from the same main screen, and each next
 * pops the screen the click just started.
 */
package sz.kemean.zaoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyvivio.view.banner.Banner;

import org.junit.Test;

import sz.kemean.zaoban.activity.MainActivity;
import sz.kemean.zaoban.activity.index.BeautyActivity;
import sz.kemean.zaoban.activity.index.PlayWithDataActivity;
import sz.kemean.zaoban.activity.index.PlayWithGodActivity;
import sz.kemean.zaoban.activity.my.PersonalHomepageActivity;

public class HomeTest extends Screens {

    /**
     * Generic findViewById infers RecyclerView here; an id of another view type throws
     * ClassCastException at this call.
     */
    private static RecyclerView list(android.app.Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * -1 stands for no adapter yet, while an adapter with no items gives 0, so the two cases stay
     * apart.
     */
    private static int rows(android.app.Activity screen, int id) {
        RecyclerView list = list(screen, id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = launch(MainActivity.class);
        ViewPager pages = main.findViewById(R.id.vp_content);
        click(main, R.id.tab_wode);
        // The tabs are expected to map to pages tab_wode 3, tab_faxian 1 and tab_index 0. click
        // idles the main looper, so the switch has already happened.
        assertEquals(3, pages.getCurrentItem());
        assertTrue(main.findViewById(R.id.tab_wode).isSelected());
        click(main, R.id.tab_faxian);
        assertEquals(1, pages.getCurrentItem());
        click(main, R.id.tab_index);
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void homeShowsBannerAndMastersAndOpensTheLists() throws Exception {
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> rows(main, R.id.id_recyclerview) == 2);
        // The banner is read once the list has its rows, with no wait of its own, and its pager
        // must then hold three pages.
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getViewPager().getAdapter().getCount());
        click(main, R.id.iv_image_dashen);
        PlayWithGodActivity gods = next(PlayWithGodActivity.class);
        waitFor(() -> rows(gods, R.id.id_dashen_recyclerview) == 2 && rows(gods, R.id.rv_as_color) == 3);
        // main is still live after PlayWithGodActivity was built, so its second image can be
        // clicked; next then pops only this later start.
        click(main, R.id.iv_image_meinv);
        BeautyActivity beauty = next(BeautyActivity.class);
        waitFor(() -> rows(beauty, R.id.id_dashen_recyclerview) == 2);
        // Checked right after the wait on the other list, so this list must be filled by then too.
        assertEquals(4, rows(beauty, R.id.rv_game_lis));
    }

    @Test
    public void playerPageOpensFromTheList() throws Exception {
        PlayWithGodActivity gods = launch(PlayWithGodActivity.class);
        waitFor(() -> rows(gods, R.id.id_dashen_recyclerview) == 2);
        // Clicks the first row's view. The player screen is expected to start from it, fill its
        // own list of two and show the name and the fan count of 56 from the reply.
        list(gods, R.id.id_dashen_recyclerview).getChildAt(0).performClick();
        PlayWithDataActivity player = next(PlayWithDataActivity.class);
        waitFor(() -> rows(player, R.id.id_dashen_recyclerview) == 2);
        assertEquals("小鹿", ((TextView) player.findViewById(R.id.tv_with_name)).getText().toString());
        assertEquals("粉丝：56", ((TextView) player.findViewById(R.id.tv_with_fans_num)).getText().toString());
    }

    @Test
    public void myPageOpensPersonalHomepage() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tab_wode);
        click(main, R.id.tv_my_per);
        PersonalHomepageActivity personal = next(PersonalHomepageActivity.class);
        // No wait: the six rows must exist once setup returns.
        assertEquals(6, rows(personal, R.id.id_personal_recyclerview));
    }
}
