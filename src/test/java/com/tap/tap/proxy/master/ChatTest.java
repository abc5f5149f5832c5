/*
 * Drives the chat feature end to end against a local stub API server. A role card on the connected
 * summary opens a chat, sent messages and a quick reply come back as role answers, a second role's
 * list dialog switches histories, and leaving goes through a quit dialog. The second test seeds
 * today's message counter near the daily limit and checks the quota remind in two chats in turn.
 * Both tests start the server, install providers and set the VPN flag to connected before any
 * screen, and stop the server in finally.
 */
package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.bribeza.chat.conversation.ChatRoleListDialog;
import com.bribeza.chat.conversation.ChatTimesManager;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.conversation.QuitChatDialog;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.google.gson.Gson;
import com.taptap.proxy.dialog.ChatTimesGetRemindDialogFragment;
import com.taptap.proxy.vpn.ConnectedSummaryActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import storage.prefs.core.util.PreferenceUtil;
import stubs.server.LocalApiServer;

/** The role list test runs first, before the quota test leaves its chats in the app's stores. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

  /** Where the chat quota counts today's messages. */
  private static String todayChatsKey() {
    // Builds the key from today's date in yyyyMMdd form, eight digits; Locale.US keeps the digits
    // ASCII under any default locale.
    return "sp_key_chat_times_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
  }

  private static List<ChatMessageInfo> rows(ConversationChatActivity chat) {
    // Reads the list of messages the adapter currently holds rather than the views on screen; each
    // message gives its sender through getFrom and its text through its first message item.
    return chat.getAdapter().getCurrentList();
  }

  @Test
  public void theConnectedSummaryOpensAChatWhoseRoleAnswersFromTheMessages() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.installProviders();
      // Set before the summary screen is built, so the VPN state is already connected during its
      // setup.
      com.bribeza.chat.shrill.ChatVpnState.setVpnConnected(true);
      Activity summary = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
      // The role cards sit in a RecyclerView that is the first child of the summary's chat list
      // container.
      RecyclerView roles = (RecyclerView) ((android.view.ViewGroup) summary.findViewById(R.id.summary_chat_list_view)).getChildAt(0);
      // The stub server serves two roles; card 0 is used first and card 1 later for the second
      // chat.
      AppStart.waitFor(() -> roles.getAdapter().getItemCount() == 2);
      AppStart.row(roles, 0).findViewById(R.id.card_item_wrap).performClick();

      // Under Robolectric the click only records the start intent, so the chat activity is built
      // here from that intent.
      Intent open = shadowOf(summary).getNextStartedActivity();
      ConversationChatActivity chat = Robolectric.buildActivity(ConversationChatActivity.class, open).setup().get();
      EditText input = chat.findViewById(R.id.message_input);
      input.setText("I painted the sea");
      chat.findViewById(R.id.message_send).performClick();
      // After one send the list holds the user's message at index 0 and the reply at index 1,
      // which is ready once its sender reads "server".
      AppStart.waitFor(() -> rows(chat).size() == 2 && rows(chat).get(1).getFrom().equals("server"));
      String answer = rows(chat).get(1).getMessageItems().get(0).getContent();
      // The answer is passed as the failure message, so a mismatch shows the whole reply.
      assertTrue(answer, answer.startsWith("I'm Luna") && answer.contains("\"I painted the sea\""));

      input.setText("Now the sky");
      chat.findViewById(R.id.message_send).performClick();
      AppStart.waitFor(() -> rows(chat).size() == 4 && rows(chat).get(3).getFrom().equals("server"));
      // Rows 2 and 3 are the second message and its reply; the reply still quotes the first
      // message, so each answer draws on the earlier messages too.
      assertTrue(rows(chat).get(3).getMessageItems().get(0).getContent().contains("before that \"I painted the sea\""));
      // After two sends the button is dimmed to half alpha; the extra click below must not count,
      // so today's counter stays at 2.
      assertEquals(0.5f, chat.findViewById(R.id.message_send).getAlpha(), 0f);
      chat.findViewById(R.id.message_send).performClick();
      assertEquals(2, PreferenceUtil.getInt(todayChatsKey(), 0));

      RecyclerView quickReplies = chat.findViewById(R.id.recommend_tip_list);
      // The quick replies load as two suggestions; tapping the first sends its text as row 4 and
      // its answer makes row 5, six rows in all.
      AppStart.waitFor(() -> quickReplies.getAdapter().getItemCount() == 2);
      AppStart.row(quickReplies, 0).performClick();
      AppStart.waitFor(() -> rows(chat).size() == 6);
      assertEquals("Hi Luna", rows(chat).get(4).getMessageItems().get(0).getContent());

      // A second role from the summary; its role list switches back to the first role's history.
      AppStart.row(roles, 1).findViewById(R.id.card_item_wrap).performClick();
      ConversationChatActivity max = Robolectric.buildActivity(ConversationChatActivity.class,
          shadowOf(summary).getNextStartedActivity()).setup().get();
      // A new chat for the second role starts with no messages.
      assertEquals(0, rows(max).size());
      max.findViewById(R.id.role_list).performClick();
      // Runs the pending fragment transaction so the dialog is in the fragment manager before the
      // lookup; findFirst().get() fails the test if it is not there.
      ShadowLooper.idleMainLooper();
      ChatRoleListDialog list = (ChatRoleListDialog) max.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof ChatRoleListDialog).findFirst().get();
      // Entry 1 of the dialog list is the role chatted with above, so the six rows counted there
      // reappear here along with its two suggestions.
      AppStart.row(list.requireView().findViewById(R.id.crl_recycler), 1).findViewById(R.id.crl_item_wrap).performClick();
      ShadowLooper.idleMainLooper();
      assertEquals(6, rows(max).size());
      assertEquals(2, ((RecyclerView) max.findViewById(R.id.recommend_tip_list)).getAdapter().getItemCount());

      // Back does not finish at once; it shows a quit dialog, and its confirm button is what
      // finishes the chat.
      max.findViewById(R.id.iv_toolbar_back).performClick();
      ShadowLooper.idleMainLooper();
      QuitChatDialog quit = (QuitChatDialog) max.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof QuitChatDialog).findFirst().get();
      quit.requireView().findViewById(R.id.tv_quit_chat_confirm_btn).performClick();
      assertTrue(max.isFinishing());
    } finally {
      // Stopped in finally so a failed assertion still frees the server for the next test.
      server.stop();
    }
  }

  /** The quota remind, seen in a chat that is gone, shows again in the next chat. */
  @Test
  public void theQuotaRemindShowsAgainInTheNextChat() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.installProviders();
      com.bribeza.chat.shrill.ChatVpnState.setVpnConnected(true);
      // Seeds today's counter three below the daily limit, so the sends in both chats happen close
      // to the limit within one day's count.
      PreferenceUtil.put(todayChatsKey(), ChatTimesManager.DAILY_CHATS - 3);
      // A minimal role with only its id and name, parsed from JSON so the field names follow its
      // serialized form.
      RoleItem luna = new Gson().fromJson("{\"role_id\": \"luna\", \"role_name\": \"Luna\"}", RoleItem.class);
      // A bare activity serves only as the context whose started intents the loop reads.
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      // Each pass starts a fresh chat, sends one message, expects the remind dialog and then
      // destroys the chat, so the second pass must show the remind in a new instance after the
      // first is gone.
      for (int i = 0; i < 2; i++) {
        ConversationChatActivity.Companion.start(host, luna, "test");
        ActivityController<ConversationChatActivity> chat = Robolectric.buildActivity(
            ConversationChatActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ((EditText) chat.get().findViewById(R.id.message_input)).setText("Hello");
        chat.get().findViewById(R.id.message_send).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(chat.get().getSupportFragmentManager().getFragments().stream()
            .anyMatch(f -> f instanceof ChatTimesGetRemindDialogFragment));
        chat.pause().stop().destroy();
      }
    } finally {
      server.stop();
    }
  }
}
