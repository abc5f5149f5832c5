/*
 * Runs the chat screen's AI picture flow end to end under Robolectric, against the local API
 * server. Setup starts the server, installs the providers, marks the VPN connected, grants the VIP
 * reward, and opens a chat with a role parsed from JSON through a host activity's started intent.
 * The test checks the empty-prompt toast, creates a picture with the fifth ratio option and polls
 * until the picture row gets a URL. It then checks the row after a cache clear and reopen, and
 * saves the picture twice. The server is stopped in finally, so a failed assertion still frees it.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.conversation.dialog.PhotoDialog;
import com.bribeza.chat.conversation.dialog.PromptInputDialog;
import com.bribeza.chat.data.MessageManager;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.google.gson.Gson;
import com.taptap.proxy.common.vip.manager.VipRewardManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class AiArtTest {

  /**
   * Returns the first attached fragment of the type, or null. Callers use it just after idling the
   * looper, once the dialog's transaction has run.
   */
  private static <T extends Fragment> T shown(ConversationChatActivity chat, Class<T> type) {
    return chat.getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
  }

  /**
   * The row is found by its from value, so only the first such row in the list is checked.
   */
  private static ChatMessageInfo pictureRow(ConversationChatActivity chat) {
    return chat.getAdapter().getCurrentList().stream()
        .filter(row -> row.getFrom().equals("server_ai_art")).findFirst().orElse(null);
  }

  @Test
  public void aPromptIn16to9BecomesAPictureThatOpensAndSaves() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      Application app = ApplicationProvider.getApplicationContext();
      AppStart.installProviders();
      com.bribeza.chat.shrill.ChatVpnState.setVpnConnected(true);
      VipRewardManager.grantReward(app);
      RoleItem luna = new Gson().fromJson(
          "{\"role_id\": \"luna\", \"role_name\": \"Luna\", \"sd\": {\"style_id\": \"watercolor\", \"tag_id\": \"art\"}}", RoleItem.class);
      // This activity is started only to capture the intent the start helper builds; the chat
      // activity is then built from that intent.
      android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
      ConversationChatActivity.Companion.start(host, luna, "test");
      ConversationChatActivity chat = Robolectric.buildActivity(ConversationChatActivity.class,
          org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()).setup().get();

      chat.findViewById(R.id.ai_btn).performClick();
      ShadowLooper.idleMainLooper();
      PromptInputDialog prompt = shown(chat, PromptInputDialog.class);
      // Create with an empty prompt must only raise a toast, and the toast's message view is read
      // for its text.
      prompt.requireView().findViewById(R.id.create).performClick();
      ShadowLooper.idleMainLooper();
      TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
      assertEquals(chat.getString(R.string.ai_art_prompt_empty), toast.getText().toString());

      ((EditText) prompt.requireView().findViewById(R.id.et_prompt)).setText("a red fox");
      // Row 4 of the ratio list is tapped, and the later asserts expect it to give 16:9.
      AppStart.row(prompt.requireView().findViewById(R.id.radio_recyclerview), 4).performClick();
      prompt.requireView().findViewById(R.id.create).performClick();
      ShadowLooper.idleMainLooper();
      assertEquals("generating", pictureRow(chat).getState());
      boolean progressShown = false;
      // Polls at most 100 times, each time sleeping 50 ms and running 100 ms of looper time, until
      // the first item's URL is not empty. Meanwhile progressShown records whether the row was
      // ever seen generating with an extra other than "0".
      for (int i = 0; i < 100 && pictureRow(chat).getMessageItems().get(0).getUrl().isEmpty(); i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        progressShown |= pictureRow(chat).getState().equals("generating") && !pictureRow(chat).getExtra().equals("0");
      }
      assertTrue(progressShown);
      assertEquals("success", pictureRow(chat).getState());
      assertEquals("16:9", pictureRow(chat).getMessageItems().get(0).getRatio());

      // The chat opened again after a restart shows the picture.
      MessageManager.INSTANCE.clearCache();
      ConversationChatActivity.Companion.start(host, luna, "test");
      ConversationChatActivity again = Robolectric.buildActivity(ConversationChatActivity.class,
          org.robolectric.Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
      assertEquals("success", pictureRow(again).getState());
      // Matching URLs show that the reopened row is the stored picture, not a new one.
      assertEquals(pictureRow(chat).getMessageItems().get(0).getUrl(), pictureRow(again).getMessageItems().get(0).getUrl());

      RecyclerView list = chat.findViewById(R.id.recycler_view);
      // The last adapter row is taken to be the picture. row lays out the list so that its view
      // holder exists.
      AppStart.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.picture).performClick();
      ShadowLooper.idleMainLooper();
      PhotoDialog photo = shown(chat, PhotoDialog.class);
      photo.requireView().findViewById(R.id.download).performClick();
      File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
      // waitFor returns without failing when its time runs out, so a missing file first shows up
      // on the next line.
      AppStart.waitFor(() -> pictures.listFiles() != null && pictures.listFiles().length == 1);
      BufferedImage saved = ImageIO.read(pictures.listFiles()[0]);
      // 720 by 405 is 16:9, since 720 / 16 = 45 and 45 × 9 = 405, which matches the chosen ratio.
      assertEquals(720, saved.getWidth());
      assertEquals(405, saved.getHeight());

      // The row's own download button saves too.
      AppStart.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.download).performClick();
      // The second save must add a second file, not overwrite the first.
      AppStart.waitFor(() -> pictures.listFiles().length == 2);
      assertEquals(2, pictures.listFiles().length);
    } finally {
      server.stop();
    }
  }
}
