/*
 * Sends single and group packets through their form screens against the fake backend, and checks
 * what the server stores and what the sender's balance becomes. Each test logs in and saves the
 * packet amount range first, because the forms check amounts against it. Packets sent here are
 * counted after the seed's own ones, and the balance starts from the seed's 100.00.
 */
package com.obvonia.ownertv.packet;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimServer;
import com.obvonia.lib_data.entity.RangeEntity;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.databinding.FragmentIdenticalGroupPacketBinding;
import com.obvonia.ownertv.databinding.FragmentRandomGroupPacketBinding;
import com.obvonia.ownertv.databinding.PacketSingleBinding;
import com.obvonia.ownertv.image.PacketConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SendPacketTest {
    /**
     * Packets present in the seed before any test sends one; sent packets start at this index.
     */
    private static final int SEEDED = 2;

    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void logIn() throws Exception {
        AppTestSupport.login();
        // the range the welcome screen keeps from the config
        PacketConfig.saveRange(new Gson().fromJson("{\"Top\":\"200\",\"Low\":\"0.01\"}", RangeEntity.class));
    }

    @Test
    public void singlePacketIsSentAndReturned() throws Exception {
        SinglePacketActivity single = Robolectric.buildActivity(SinglePacketActivity.class).setup().get();
        PacketSingleBinding form = bindingOf(single);
        form.etPrice.setText("8.8");
        form.okBtn.performClick();

        // The form closes once the server accepts the packet, and its result carries the sent
        // packet.
        waitFor(single::isFinishing);
        PacketDetailsModel sent = (PacketDetailsModel) shadowOf(single).getResultIntent().getSerializableExtra("KEY_PACKET");
        assertEquals(packet(0).get("OilpacketId").getAsString(), sent.getId());
        // The amount is stored with two decimals, so 8.8 becomes 8.80, and 100.00 − 8.80 leaves
        // 91.20.
        assertEquals("8.80", packet(0).get("Totalmoney").getAsString());
        assertEquals("91.20", balance());
    }

    @Test
    public void randomAndIdenticalGroupPacketsAreSentToTheTeam() throws Exception {
        // The IM server must know both members and the team before the group screen opens, since
        // the random page shows the team's member count as 本群共2人.
        NimServer.createAccount("20001", "ownertv-nim-token", "车主小王", "");
        NimServer.createAccount("20002", "ownertv-nim-token", "车主小李", "");
        NimServer.createTeam("7001", "20001", "车友群", "", Arrays.asList("20001", "20002"));
        // The group id extra selects team 7001.
        GroupPacketActivity group = Robolectric.buildActivity(GroupPacketActivity.class, new Intent()
                .putExtra("BUNDLE_RED_PACKET_GROUP_ID", "7001")).setup().get();
        FragmentRandomGroupPacketBinding random = bindingOf(page(group, RandomPacketFragment.class));
        assertEquals("本群共2人", random.groupCountText.getText().toString());
        random.allPriceInput.setText("10");
        random.sumInput.setText("2");
        random.contentInput.setText("新年好");
        random.okButton.performClick();
        waitFor(group::isFinishing);
        // Random packet: a total of 10 split over 2.
        assertEquals("10.00", packet(0).get("Totalmoney").getAsString());
        assertEquals(2, packet(0).get("TotalCount").getAsInt());

        group = Robolectric.buildActivity(GroupPacketActivity.class, new Intent()
                .putExtra("BUNDLE_RED_PACKET_GROUP_ID", "7001")).setup().get();
        // A second group screen for the identical page: 5 each times 2 is again 10.00, and two
        // packets of 10.00 bring 100.00 down to 80.00.
        FragmentIdenticalGroupPacketBinding identical = bindingOf(page(group, IdenticalPacketFragment.class));
        identical.etSinglePrice.setText("5");
        identical.etSum.setText("2");
        identical.etContent.setText("恭喜");
        identical.btnOk.performClick();
        waitFor(group::isFinishing);
        assertEquals("10.00", packet(1).get("Totalmoney").getAsString());
        assertEquals("80.00", balance());
    }

    @Test
    public void amountAndCountChecksRefuseWrongInput() throws Exception {
        // No group id is given, since every input here is refused before a packet is sent.
        GroupPacketActivity group = Robolectric.buildActivity(GroupPacketActivity.class).setup().get();
        FragmentRandomGroupPacketBinding random = bindingOf(page(group, RandomPacketFragment.class));
        random.contentInput.setText("新年好");
        // Each row holds the amount, the count and the expected toast: an empty amount, 300 above
        // the 200 bound, a count of 0, and 0.01 refused for two packets although it is under the
        // bound.
        String[][] wrong = {{"", "2", "请输入红包金额"}, {"300", "2", "红包金额超出上限200.00元"},
                {"10", "0", "请输入红包个数"}, {"0.01", "2", "红包金额不合法0.01元"}};
        for (String[] input : wrong) {
            random.allPriceInput.setText(input[0]);
            random.sumInput.setText(input[1]);
            random.okButton.performClick();
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
        }
        // Nothing reached the server and the form stayed open.
        assertTrue(packets().size() == SEEDED);
        assertTrue(!group.isFinishing());
    }

    private static Fragment page(Activity activity, Class<? extends Fragment> type) {
        // Returns the first added fragment of the type. Both pages are expected to be added when
        // the screen is set up; otherwise the test fails naming the missing page.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private JsonArray packets() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("packets");
    }

    /** The i-th packet sent here, after the welfare packets of the seed. */
    private JsonObject packet(int i) {
        return packets().get(SEEDED + i).getAsJsonObject();
    }

    private String balance() {
        // The first account's balance, as the server's stored text.
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .get("Money").getAsString();
    }
}
