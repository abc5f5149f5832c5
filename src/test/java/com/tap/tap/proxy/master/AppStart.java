package com.tap.tap.proxy.master;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.taptap.proxy.common.cloud.ServerGroupHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import storage.prefs.core.util.PreferenceUtil;
import stubs.server.LocalApiServer;

/**
 * The app's start, as Android does it: the manifest's Application, then its MAIN/LAUNCHER
 * activity, against the local API server (stubs/server) at the api_host setting. Prints the texts
 * on screen and writes a screenshot to target/screenshots/.
 * Run it alone with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

  /** Starts the local API server where the app's api_host setting points. */
  public static LocalApiServer startApiServer() throws Exception {
    return LocalApiServer.start(ApplicationProvider.getApplicationContext().getString(R.string.api_host));
  }

  /** Lays the list out on a phone-sized screen and gives the row at the position. */
  public static View row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** Runs the main thread's tasks until the condition holds, for at most ten seconds. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
  }

  /** Installs the manifest's content providers, as Android does when the process starts. */
  public static void installProviders() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    for (ProviderInfo provider : context.getPackageManager()
        .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.setupContentProvider(
          Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }
    // androidx.startup runs each initializer once a JVM; each test is a new process with its own store
    PreferenceUtil.init(context);
  }

  /**
   * Installs the manifest's content providers, as Android does when the process starts, then
   * starts the launcher activity the way the home screen's icon does, and lets it settle.
   */
  public static Activity launch() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    installProviders();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    ResolveInfo launcher = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
    intent.setClassName(context, launcher.activityInfo.name);
    Activity activity = Robolectric.buildActivity(
        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    return activity;
  }

  @Test
  public void start() throws Exception {
    LocalApiServer server = startApiServer();
    Activity activity = launch();
    waitFor(() -> !ServerGroupHelper.getLastSelectedServerGroup().profiles.isEmpty());
    server.stop();
    View root = activity.getWindow().getDecorView();
    System.out.println("== " + activity.getClass().getName() + " ==");
    printTexts(root);
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
    png.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + png.getAbsolutePath());
    assertNotNull(activity);
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
