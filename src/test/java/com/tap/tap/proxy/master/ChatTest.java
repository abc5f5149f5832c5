package com.tap.tap.proxy.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.taptap.proxy.vpn.ConnectedSummaryActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

  private static List<ChatMessageInfo> rows(ConversationChatActivity chat) {
    return chat.getAdapter().getCurrentList();
  }

  @Test
  public void theConnectedSummaryOpensAChatWhoseRoleAnswersFromTheMessages() throws Exception {
    LocalApiServer server = AppStart.startApiServer();
    try {
      AppStart.installProviders();
      com.bribeza.chat.shrill.republicrat.economization(true);
      Activity summary = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
      RecyclerView roles = (RecyclerView) ((android.view.ViewGroup) summary.findViewById(R.id.summary_chat_list_view)).getChildAt(0);
      AppStart.waitFor(() -> roles.getAdapter().getItemCount() == 2);
      AppStart.row(roles, 0).findViewById(R.id.card_item_wrap).performClick();

      Intent open = shadowOf(summary).getNextStartedActivity();
      ConversationChatActivity chat = Robolectric.buildActivity(ConversationChatActivity.class, open).setup().get();
      EditText input = chat.findViewById(R.id.message_input);
      input.setText("I painted the sea");
      chat.findViewById(R.id.message_send).performClick();
      AppStart.waitFor(() -> rows(chat).size() == 2 && rows(chat).get(1).getFrom().equals("server"));
      String answer = rows(chat).get(1).getMessageItems().get(0).getContent();
      assertTrue(answer, answer.startsWith("I'm Luna") && answer.contains("\"I painted the sea\""));

      input.setText("Now the sky");
      chat.findViewById(R.id.message_send).performClick();
      AppStart.waitFor(() -> rows(chat).size() == 4 && rows(chat).get(3).getFrom().equals("server"));
      assertTrue(rows(chat).get(3).getMessageItems().get(0).getContent().contains("before that \"I painted the sea\""));
    } finally {
      server.stop();
    }
  }
}
