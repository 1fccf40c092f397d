/*
 * Builds the live window's page menu for a category and loads room and anchor data through two use
 * cases. The constructor wires both use cases to one CclrRepository taken from the app component.
 * Results go only to an ErrorSubscriber here, so the view is driven only by showMenu and showPage,
 * and setView must come before either of them.
 */
package com.obvonia.ownertv.live.room.window;

import android.content.Context;

import com.obvonia.domain.b.settings.GetCCLRByIdUseCase;
import com.obvonia.domain.b.settings.GetAnchorInfoUseCase;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.live.model.NameCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理窗口的显示逻辑
 */
public class WindowLivePresenter {

    private Context context;

    private GetCCLRByIdUseCase roomUseCase;
    private GetAnchorInfoUseCase interactUseCase;

    private WindowContract.WindowView view;

    public WindowLivePresenter(Context context) {
        super();
        this.context = context;
        // The cast requires the application context to be OwnerTVApp; any other application class
        // throws ClassCastException.
        final AppComponent component = ((OwnerTVApp) context.getApplicationContext()).getAppComponent();
        // A single repository instance is shared by both use cases.
        CclrRepository dataRepository = new CclrRepository(component.getApi());
        roomUseCase = new GetCCLRByIdUseCase(dataRepository, component.getDomainService(), component.getDomainRepository());
        interactUseCase = new GetAnchorInfoUseCase(dataRepository, component.getDomainService(), component.getDomainRepository());
    }

    /**
     * 加载房间信息
     */
    public void loadRoomInfo(int roomId) {
        // The int room id is sent as its decimal string.
        roomUseCase.execute(new ErrorSubscriber(), GetCCLRByIdUseCase.GetCCLRByIdParams.of(String.valueOf(roomId)));
    }

    public void setView(WindowContract.WindowView view) {
        this.view = view;
    }

    public void submitInteract(String anchorId, String liveid) {
        interactUseCase.execute(new ErrorSubscriber(), GetAnchorInfoUseCase.GetAnchorInfoParams.of(anchorId, liveid));
    }

    public void showMenu(int cartegoryId) {
        List<NameCount> items = buildMenuItems(cartegoryId);
        // Pages are pushed before showGift, and both calls need the view to be set.
        view.showPages(items);
        view.showGift();
    }

    /**
     * The second value of each NameCount is the page id that LiveRoomPagerAdapter.createFragment
     * switches on.
     */
    public List<NameCount> buildMenuItems(int cartegoryId) {
        OwnerTVApp.log("WindowLivePresenter", "当前栏目id:" + cartegoryId);
        List<NameCount> items = new ArrayList<>();
        // Example: category 56 gives 8 entries (ids 0, 1, 2, 9, 3, 10, 4, 6) with no id 8. The six
        // listed categories give 9 entries, and any other id gives 7 entries without ids 4 and 6.
        if (cartegoryId == 37 || cartegoryId == 1
                || cartegoryId == 5 || cartegoryId == 11
                || cartegoryId == 12 || cartegoryId == 13) {
            items.add(NameCount.of("详情", 0));
            items.add(NameCount.of("公聊", 1));
            items.add(NameCount.of("私聊", 2));
            items.add(NameCount.of("油卡充值", 9));
            items.add(NameCount.of("视频", 3));
            items.add(NameCount.of("反馈", 10));
            items.add(NameCount.of("图片", 8));
            items.add(NameCount.of("维修", 4));
            items.add(NameCount.of("诊断", 6));
        } else if (cartegoryId == 56) {
            items.add(NameCount.of("详情", 0));
            items.add(NameCount.of("公聊", 1));
            items.add(NameCount.of("私聊", 2));
            items.add(NameCount.of("油卡充值", 9));
            items.add(NameCount.of("视频", 3));
            items.add(NameCount.of("反馈", 10));
            items.add(NameCount.of("维修", 4));
            items.add(NameCount.of("诊断", 6));
        } else {
            items.add(NameCount.of("详情", 0));
            items.add(NameCount.of("公聊", 1));
            items.add(NameCount.of("私聊", 2));
            items.add(NameCount.of("油卡充值", 9));
            items.add(NameCount.of("视频", 3));
            items.add(NameCount.of("图片", 8));
            items.add(NameCount.of("反馈", 10));
        }
        return items;
    }

    public void showPage(int position) {
        // Passes the position to the view unchanged, with no range check.
        view.selectPage(position);
    }
}
