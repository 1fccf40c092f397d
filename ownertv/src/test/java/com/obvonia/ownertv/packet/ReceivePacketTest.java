/*
 * Drives a team-chat packet message through Robolectric against the test backend. Setup seeds
 * packet 5001 (10.00 in two shares) into the backend's JSON state and binds a custom message
 * carrying it onto an inflated chat row. The tests tap that row, or open the details screen and
 * the receive dialog directly. They check both the screens and the backend state, reading the
 * packet and the first account back through packet() and account(). The first tap receives a
 * share, while a second tap, or a packet with no shares left, leads to the details screen through
 * tapPacket().
 */
package com.obvonia.ownertv.packet;

import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.session.extension.RedPacketAttachment;
import com.obvonia.ownertv.im.session.viewholder.MsgViewHolderRedPacket;
import com.obvonia.ownertv.mine.packs.MyPacksActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** A group packet of 车主小李 (10002) received by 车主小王 (10001) from its message in the team chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ReceivePacketTest {
    /**
     * The backend's state() JSON is seeded by the setup and read back by the tests to check what
     * the app changed.
     */
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /**
     * A bare activity that is the context for inflating the row and the one whose started intents
     * nextStarted reads.
     */
    private Activity chat;
    private View packetRow;

    @Before
    public void packetInTheChat() throws Exception {
        AppTestSupport.login();
        // Seeds 10.00 in 2 shares, none taken and no records; packet() reads this back as the
        // array's last entry, so it must stay appended last.
        backend.server.state().getAsJsonObject("mine").getAsJsonArray("packets").add(new JsonParser().parse(
                "{OilpacketId:'5001',OilpacketType:1,Totalmoney:'10.00',Leftmoney:'10.00',TotalCount:2,LeftCount:2,"
                        + "Content:'新年好',Sender:'10002',Records:[]}"));
        // The id 5001 ties the attachment and the extension keys below to the seeded backend
        // entry.
        PacketDetailsModel packet = new PacketDetailsModel();
        packet.setId("5001");
        packet.setContent("新年好");
        packet.setPublisher("车主小李");
        IMMessage message = MessageBuilder.createCustomMessage("7001", SessionTypeEnum.Team, "新年好", new RedPacketAttachment(packet));
        Map<String, Object> extension = new HashMap<>();
        extension.put("redpacket_id", "5001");
        extension.put("redpacket_msg", "新年好");
        extension.put("redpacket_name", "车主小李");
        message.setRemoteExtension(extension);
        chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        packetRow = LayoutInflater.from(chat).inflate(R.layout.nim_message_item, null);
        // Binding fills the inflated row, so its packet area can be clicked before any test runs.
        new MsgViewHolderRedPacket(null).bindMessage(packetRow, message);
    }

    /**
     * Clicks the packet area and returns the intent that click started from chat; callers launch
     * it themselves.
     */
    private Intent tapPacket() throws Exception {
        packetRow.findViewById(R.id.rl_message_item_redpacket).performClick();
        return AppTestSupport.nextStarted(chat);
    }

    @Test
    public void receivedOnceThenDetailsListTheReceiver() throws Exception {
        packetRow.findViewById(R.id.rl_message_item_redpacket).performClick();
        // The dialog may show only after the backend replies, hence the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceivePacketDialog);
        ReceivePacketDialog dialog = (ReceivePacketDialog) ShadowDialog.getLatestDialog();
        // a random share: at least 0.01, leaving at least 0.01 for the other share, and taken from the total
        BigDecimal share = new BigDecimal(dialog.binding.tvMoney.getText().toString());
        JsonObject packet = packet();
        // With 10.00 in 2 shares, one share can be 0.01 to 9.99; for example a share of 3.27 must
        // leave Leftmoney 6.73.
        assertTrue(share.compareTo(new BigDecimal("0.01")) >= 0 && share.compareTo(new BigDecimal("9.99")) <= 0);
        assertEquals(new BigDecimal("10.00"), share.add(new BigDecimal(packet.get("Leftmoney").getAsString())));
        // The first account starts at 100.00, so a share of 3.27 makes it 103.27.
        String money = new BigDecimal("100.00").add(share).toPlainString();
        assertEquals(money, account(0).get("Money").getAsString());

        // a second tap is refused (received already) and opens the details with this account's share, received now
        Activity details = AppTestSupport.launch(tapPacket());
        final View root = details.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小王") != null);
        assertNotNull(viewWithText(root, "新年好"));
        assertNotNull(viewWithText(root, "￥" + share.toPlainString()));
        // The summary counts 1 of 2 shares and prints the total as 10.0, not 10.00.
        assertNotNull(viewWithText(root, "1/2个油包共" + share.toPlainString() + "/10.0元"));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // A text starting with today's yyyy-MM-dd date shows the receive record from this test.
        assertTrue(AppTestSupport.texts(root).stream().anyMatch(t -> t.startsWith(today)));
        // An unchanged balance shows the refused tap took no second share.
        assertEquals(money, account(0).get("Money").getAsString());

        // the wallet: today's income, today's packets and the income list hold the share; only the list holds the seed's past packet
        MyPacksActivity wallet = Robolectric.buildActivity(MyPacksActivity.class).setup().get();
        // The wallet loads today's income from the backend, so this waits until it shows the
        // share.
        waitFor(() -> share.toPlainString().contentEquals(((TextView) wallet.findViewById(R.id.today)).getText()));
        // The income list is opened through the parent of its label.
        for (View entry : new View[]{wallet.findViewById(R.id.today), (View) viewWithText(wallet.getWindow().getDecorView(), "收支明细").getParent()}) {
            entry.performClick();
            final View income = AppTestSupport.launch(AppTestSupport.nextStarted(wallet)).getWindow().getDecorView();
            waitFor(() -> viewWithText(income, "抢油包") != null);
            assertNotNull(viewWithText(income, "+" + share.toPlainString()));
            // The equality expects +6.66 exactly when the opened entry is the list, and its
            // absence for today's entry.
            assertEquals(entry != wallet.findViewById(R.id.today), viewWithText(income, "+6.66") != null);
        }
    }

    @Test
    public void detailsOpenedWithoutTheirPacketCloseWithATip() throws Exception {
        // The intent carries only the id, and the screen finishes at once with a toast.
        Activity details = AppTestSupport.launch(new Intent(chat, PacketDetailsActivity.class).putExtra("KEY_PACKET_ID", "5001"));
        assertTrue(details.isFinishing());
        assertEquals("初始化失败,请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packetTakenByOthersShowsItIsGone() throws Exception {
        JsonObject packet = packet();
        // The returned object is the backend's own entry, so zeroing LeftCount before the tap
        // makes every share count as taken.
        packet.addProperty("LeftCount", 0);
        Activity details = AppTestSupport.launch(tapPacket());
        assertNotNull(viewWithText(details.getWindow().getDecorView(), "油包已被领光"));
        // Nothing was received, so the balance stays at its seeded 100.00.
        assertEquals("100.00", account(0).get("Money").getAsString());
    }

    @Test
    public void choicesTakeOnePickThenRecordOpensDetails() throws Exception {
        PacketDetailsModel model = new PacketDetailsModel();
        model.setId("5001");
        // The dialog is built directly with only the id set, outside the chat flow.
        ReceivePacketDialog dialog = new ReceivePacketDialog(chat, model);
        dialog.show();
        dialog.binding.hasNeed.performClick();
        // Picking one choice disables it and leaves the other enabled.
        assertFalse(dialog.binding.hasNeed.isEnabled());
        assertTrue(dialog.binding.noNeed.isEnabled());
        // hasSelected can turn true after the click returns, hence the wait.
        waitFor(() -> dialog.hasSelected);
        // Once a choice is selected, a further pick only toasts and leaves the other button
        // enabled.
        dialog.binding.noNeed.performClick();
        assertEquals("已选择", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.binding.noNeed.isEnabled());

        // The record link starts the details with the dialog's id and dismisses the dialog.
        dialog.binding.tvRecord.performClick();
        assertEquals("5001", AppTestSupport.nextStarted(chat).getStringExtra("KEY_PACKET_ID"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Gson returns the element held in the array, so changes to the result change the backend
     * state.
     */
    private JsonObject packet() {
        JsonArray packets = backend.server.state().getAsJsonObject("mine").getAsJsonArray("packets");
        return packets.get(packets.size() - 1).getAsJsonObject();
    }

    /**
     * The tests use only index 0, whose balance starts at 100.00.
     */
    private JsonObject account(int i) {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(i).getAsJsonObject();
    }
}
