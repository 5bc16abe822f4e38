/*
 * Robolectric tests cover three storage screens opened from the host screen (picture management,
 * video backup and file backup) and the redirect to the settings page when all-files access is
 * off. Before each test the media permissions are granted, the MANAGE_EXTERNAL_STORAGE app-op is
 * allowed, and root is set to external storage, where write() creates 2048-byte files of seeded
 * random content. Scans and backups finish asynchronously, so tests poll with waitFor, which
 * sleeps and idles the main looper between checks. backUpAndOpenMyBackup only peeks at the started
 * intent, so callers pop it themselves afterwards.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.module_hzd_host.activity.picmanagement.PictureManagerActivity;
import com.example.module_hzd_host.activity.spbeifen.ShowDataActivity;
import com.example.module_hzd_host.activity.spbeifen.VideoBackupActivity;
import com.example.module_hzd_host.activity.wenjianbeifen.DocumentBackupActivity;
import com.example.module_hzd_host.activity.wenjianbeifen.ShowData2Activity;
import com.torvato.standin.AppStart;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
  /**
   * External storage directory, set before each test; write() places every test file under it.
   */
  private File root;

  @Before
  public void grantAccess() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    allFilesAccess(AppOpsManager.MODE_ALLOWED);
    root = Environment.getExternalStorageDirectory();
  }

  @Test
  public void pictureManagementListsDeletesOnConfirmAndReloads() throws Exception {
    // a.jpg and b.PNG are listed but notes.txt is not, giving a count of 2; an uppercase extension
    // still counts as a picture.
    File a = write("DCIM/Camera/a.jpg");
    File b = write("Pictures/b.PNG");
    write("Download/notes.txt");
    Activity screen = open(R.id.tvPicManagement, PictureManagerActivity.class);
    RecyclerView list = screen.findViewById(R.id.rcl_picture);
    waitFor(() -> list.getAdapter().getItemCount() == 2);

    item(list, 0).performLongClick();
    screen.findViewById(R.id.toolbar_submit).performClick(); // select all
    screen.findViewById(R.id.fb_delete).performClick();
    // Cancel in the "delete" dialog keeps both files; only yes deletes them and empties the list.
    confirm(screen, R.id.btn_cancel);
    assertTrue(a.exists() && b.exists());
    screen.findViewById(R.id.fb_delete).performClick();
    confirm(screen, R.id.btn_yes);
    assertFalse(a.exists() || b.exists());
    assertEquals(0, list.getAdapter().getItemCount());

    // A file added after deletion shows up only once a refresh reruns the scan, bringing the count
    // to 1.
    write("DCIM/c.webp");
    refresh(screen);
    waitFor(() -> list.getAdapter().getItemCount() == 1);
  }

  @Test
  public void videoBackupCopiesVideosAndMyBackupSelectsAndDeletes() throws Exception {
    // Only the .mp4 is listed, not the .jpg, so the count is 1.
    File video = write("Movies/v.mp4");
    write("DCIM/p.jpg");
    Activity screen = open(R.id.tvSpBf, VideoBackupActivity.class);
    RecyclerView list = screen.findViewById(R.id.rcl_picture);
    waitFor(() -> list.getAdapter().getItemCount() == 1);

    File copy = backUpAndOpenMyBackup(screen, ShowDataActivity.class, 1, video);
    refresh(screen); // the backup folder's copies are not listed as device videos
    waitFor(() -> !((SwipeRefreshLayout) screen.findViewById(R.id.swiperefresh)).isRefreshing());
    assertEquals(1, list.getAdapter().getItemCount());

    // Pops the intent that backUpAndOpenMyBackup left queued.
    Activity mine = Robolectric.buildActivity(ShowDataActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    deleteAll(mine);
    assertFalse(copy.exists());
    // Deleting in the backup screen removes the copy but leaves the original video.
    assertTrue(video.exists());
  }

  @Test
  public void fileBackupKeepsPicturesAndVideosApartAndListsThemByName() throws Exception {
    File picture = write("DCIM/p.jpg");
    File video = write("Movies/v.mp4");
    Activity screen = open(R.id.tvWjBf, DocumentBackupActivity.class);
    RecyclerView list = screen.findViewById(R.id.rcl_picture);
    // The screen starts on pictures, so only p.jpg is listed.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    File pictureCopy = backUpAndOpenMyBackup(screen, ShowData2Activity.class, 0, picture);
    // Discards the picture pass's intent so that the later pop returns the video pass's intent.
    shadowOf(screen).getNextStartedActivity();

    screen.findViewById(R.id.toolbar_submit).performClick(); // switch to videos
    waitFor(() -> !((SwipeRefreshLayout) screen.findViewById(R.id.swiperefresh)).isRefreshing());
    assertEquals(1, list.getAdapter().getItemCount());
    File videoCopy = backUpAndOpenMyBackup(screen, ShowData2Activity.class, 1, video);
    // The video backup folder holds no copy of the picture, showing the two kinds are kept apart.
    assertFalse(new File(videoCopy.getParentFile(), "p.jpg").exists());

    Activity mine = Robolectric.buildActivity(ShowData2Activity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    RecyclerView backups = mine.findViewById(R.id.rcl_private_space);
    assertEquals("v.mp4", ((TextView) item(backups, 0).findViewById(R.id.tv_name)).getText());
    deleteAll(mine);
    assertFalse(videoCopy.exists());
    assertTrue(pictureCopy.exists());
  }

  @Test
  public void withoutAllFilesAccessTheButtonsOpenTheSettingsPage() throws Exception {
    // MODE_ERRORED denies the op, so all-files access reads as off.
    allFilesAccess(AppOpsManager.MODE_ERRORED);
    Activity main = AppStart.launch();
    for (int button : new int[] {R.id.tvPicManagement, R.id.tvSpBf, R.id.tvWjBf}) {
      main.findViewById(button).performClick();
      idle();
      Intent next = shadowOf(main).getNextStartedActivity();
      // Each of the three buttons sends the all-files-access settings action with a package: URI
      // naming this app.
      assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
      assertEquals("package:" + main.getPackageName(), next.getDataString());
    }
  }

  /** Backs up, waits for backup_finish, taps "my backup"; checks the copy and returns it. */
  private File backUpAndOpenMyBackup(Activity screen, Class<?> target, int type, File source)
      throws Exception {
    screen.findViewById(R.id.btn_backup).performClick();
    String finished = screen.getString(R.string.backup_finish);
    waitFor(() -> finished.equals(ShadowToast.getTextOfLatestToast()));
    // Clearing toasts keeps a later wait for backup_finish from matching the toast of this call.
    ShadowToast.reset();
    screen.findViewById(R.id.btn_my_backup).performClick();
    // Peeking leaves the intent queued for the caller.
    Intent intent = shadowOf(screen).peekNextStartedActivity();
    assertEquals(target.getName(), intent.getComponent().getClassName());
    assertEquals(type, intent.getIntExtra("KEY_FILE_TYPE", -1));
    // The folder named under key_file must hold exactly one file with the source's name and bytes.
    File[] copies = new File(intent.getStringExtra("key_file")).listFiles();
    assertEquals(1, copies.length);
    assertEquals(source.getName(), copies[0].getName());
    assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copies[0].toPath()));
    return copies[0];
  }

  /** The all-files access switch of the settings page (Environment.isExternalStorageManager). */
  private static void allFilesAccess(int mode) {
    Application app = RuntimeEnvironment.getApplication();
    // Sets the op mode for this app's uid and package name.
    shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
  }

  /**
   * Expects exactly one item, then long-presses it, selects all, deletes and checks that the list
   * is empty.
   */
  private void deleteAll(Activity screen) {
    RecyclerView list = screen.findViewById(R.id.rcl_private_space);
    assertEquals(1, list.getAdapter().getItemCount());
    item(list, 0).performLongClick();
    screen.findViewById(R.id.toolbar_submit).performClick();
    screen.findViewById(R.id.fb_delete).performClick();
    assertEquals(0, list.getAdapter().getItemCount());
  }

  private Activity open(int button, Class<? extends Activity> screen) throws Exception {
    Activity main = AppStart.launch();
    main.findViewById(button).performClick();
    idle();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(screen, next).setup().get();
  }

  private void confirm(Activity screen, int button) {
    // Idling first lets the dialog commit before its view is read; idling after lets the button's
    // handler run.
    idle();
    DialogFragment dialog = (DialogFragment)
        ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("delete");
    dialog.requireView().findViewById(button).performClick();
    idle();
  }

  private static void refresh(Activity screen) throws Exception {
    // setRefreshing does not call the listener, so the private mListener field is read by
    // reflection and onRefresh is called directly, as a swipe would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swiperefresh)))
        .onRefresh();
  }

  private static View item(RecyclerView list, int position) {
    // Idling lets the list bind; if the position has no holder, the lookup returns null and
    // reading itemView throws.
    idle();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private File write(String path) throws Exception {
    File file = new File(root, path);
    file.getParentFile().mkdirs();
    byte[] bytes = new byte[2048];
    // Seeding with the path's hash gives the same bytes for the same path on every run and usually
    // different bytes for different paths.
    new Random(path.hashCode()).nextBytes(bytes);
    Files.write(file.toPath(), bytes);
    return file;
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Up to 100 rounds of 50 ms, about five seconds; the final assertTrue fails if the condition
    // still does not hold.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
