/*
 * Robolectric tests drive the private-space screens through their real views: the password gate
 * reached from the host screen, the folder list, and a folder's contents screen. Helpers tap
 * keypad keys by finding child views whose text is each digit, read or answer the dialog kept
 * under the "tip_dialog" tag, and read saved values through SharedPreferencesUtil. After clicks
 * the helpers flush the main looper, so posted work and dialog commits run before anything is
 * asserted. Tests that need an existing password write it to preferences before building the gate,
 * which makes the gate open in enter mode instead of create mode.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.activity.open.OpenAddDataActivity;
import com.example.module_hzd_host.activity.open.OpenPasswrodActivity;
import com.example.module_hzd_host.activity.open.OpenPrivateSpaceActivity;
import com.example.module_hzd_host.utils.SharedPreferencesUtil;
import com.torvato.standin.AppStart;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceTest {

  /**
   * Application context used to resolve string resources and to read preferences; it is the same
   * object the tests grant permissions on.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  /** Taps a host-screen button with gallery permissions granted; returns the intent it sent. */
  private Intent tapHome(int id) throws Exception {
    // The media permissions are granted before the host screen is launched, so they are already in
    // place when its click handler runs.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    Activity home = AppStart.launch();
    home.findViewById(id).performClick();
    idle();
    // getNextStartedActivity removes the intent it returns, so a second call gives the next
    // started activity or null.
    return shadowOf(home).getNextStartedActivity();
  }

  private static void idle() {
    // Runs every task queued on the main looper; clicks that post work or commit dialog fragments
    // need this before their effects can be checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search for the first TextView whose text equals the string exactly, children in
   * index order; it returns null when nothing matches, so a caller that clicks the result throws
   * for a missing label.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void type(Activity gate, String digits) {
    View keypad = gate.findViewById(R.id.number_View);
    // Each character is one key tap, so "1234" clicks the keys labelled 1, 2, 3 and 4 in turn; the
    // looper is idled once after all taps.
    for (char c : digits.toCharArray()) withText(keypad, String.valueOf(c)).performClick();
    idle();
  }

  /** The view of the tip dialog on show. */
  private static View dialog(AppCompatActivity activity) {
    // A dialog must be showing under this tag; with none, the cast yields null and calling
    // requireView on it throws.
    DialogFragment dialog =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tip_dialog");
    return dialog.requireView();
  }

  private static String message(AppCompatActivity activity) {
    return ((TextView) dialog(activity).findViewById(R.id.tv_messege)).getText().toString();
  }

  /**
   * Fills the dialog's edit field, presses its yes button, then idles so the handler's effect,
   * such as a saved value or a new folder, can be checked.
   */
  private static void answer(AppCompatActivity activity, String text) {
    View view = dialog(activity);
    ((EditText) view.findViewById(R.id.tv_edt)).setText(text);
    view.findViewById(R.id.btn_yes).performClick();
    idle();
  }

  private String stored(String key) {
    // The empty-string default lets "nothing saved yet" be asserted as equal to "".
    return SharedPreferencesUtil.Companion.getInstance(app).getString(key, "");
  }

  private OpenPasswrodActivity gate() {
    // setup() takes the activity through create, start and resume so its views exist; with no
    // intent the gate starts as if opened directly.
    return Robolectric.buildActivity(OpenPasswrodActivity.class).setup().get();
  }

  @Test
  public void passwordIsCreatedByTypingItTwiceFromTheHostScreen() throws Exception {
    Intent sent = tapHome(R.id.ivJiaMiXc);
    assertEquals(OpenPasswrodActivity.class.getName(), sent.getComponent().getClassName());
    // Building the gate from the intent the host screen sent keeps any extras that intent carries.
    OpenPasswrodActivity gate =
        Robolectric.buildActivity(OpenPasswrodActivity.class, sent).setup().get();
    assertEquals(app.getString(R.string.create_password),
        ((TextView) gate.findViewById(R.id.tv_title)).getText().toString());

    // The first entry only stages the password: a toast asks for it again and nothing is stored
    // yet.
    type(gate, "1234");
    assertEquals(app.getString(R.string.input_again), ShadowToast.getTextOfLatestToast());
    assertEquals("", stored("key_password"));
    type(gate, "1234");

    // After the matching second entry the password is saved, the private space is started and the
    // gate finishes.
    assertEquals("1234", stored("key_password"));
    assertEquals(OpenPrivateSpaceActivity.class.getName(),
        shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    assertTrue(gate.isFinishing());
  }

  @Test
  public void mismatchedSecondEntryShowsPassErrAndStartsOver() {
    OpenPasswrodActivity gate = gate();
    type(gate, "1234");
    type(gate, "5678");
    assertEquals(app.getString(R.string.pass_err), message(gate));
    assertEquals("", stored("key_password"));
    // Besides pass_err and an empty stored value, every child of the keypad view's first child
    // must be left unselected.
    ViewGroup dots = (ViewGroup) ((ViewGroup) gate.findViewById(R.id.number_View)).getChildAt(0);
    for (int i = 0; i < dots.getChildCount(); i++) assertFalse(dots.getChildAt(i).isSelected());

    // Dismissing the error and then entering a fresh code twice shows the flow restarted from the
    // first entry.
    dialog(gate).findViewById(R.id.btn_yes).performClick();
    type(gate, "4321");
    type(gate, "4321");
    assertEquals("4321", stored("key_password"));
  }

  @Test
  public void wrongPasswordShowsPassErrorAndTheRightOneOpensThePrivateSpace() {
    // Saving a password first makes the gate open in enter-password mode, which the title
    // confirms.
    SharedPreferencesUtil.Companion.getInstance(app).putData("key_password", "2580");
    OpenPasswrodActivity gate = gate();
    assertEquals(app.getString(R.string.enter_password),
        ((TextView) gate.findViewById(R.id.tv_title)).getText().toString());

    type(gate, "2581");
    assertEquals(app.getString(R.string.pass_error), message(gate));
    // assertNull confirms that the wrong code queued no activity start.
    assertNull(shadowOf(gate).getNextStartedActivity());

    dialog(gate).findViewById(R.id.btn_yes).performClick();
    type(gate, "2580");
    assertEquals(OpenPrivateSpaceActivity.class.getName(),
        shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void passwordHintIsSetThenShown() {
    SharedPreferencesUtil.Companion.getInstance(app).putData("key_password", "2580");
    OpenPasswrodActivity gate = gate();
    // toolbar_submit serves as the hint button and is visible once a password exists.
    View hint = gate.findViewById(R.id.toolbar_submit);
    assertEquals(View.VISIBLE, hint.getVisibility());

    hint.performClick();
    idle();
    // The first tap, with no saved hint, asks for one; the answer is stored under
    // key_password_tip.
    assertEquals(app.getString(R.string.input_password_tip), message(gate));
    answer(gate, "my birthday");
    assertEquals("my birthday", stored("key_password_tip"));

    hint.performClick();
    idle();
    // The second tap shows the saved hint formatted into password_tip and hides the edit field,
    // since the dialog now only displays.
    assertEquals(app.getString(R.string.password_tip, "my birthday"), message(gate));
    assertEquals(View.GONE, dialog(gate).findViewById(R.id.tv_edt).getVisibility());
  }

  @Test
  public void folderIsCreatedInItsTabAndOpensWithItsPathAndType() throws Exception {
    // All-files access is granted here; tapHome then adds the media permissions before launching.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    Intent sent = tapHome(R.id.ivOpenXc);
    assertEquals(OpenPrivateSpaceActivity.class.getName(), sent.getComponent().getClassName());
    OpenPrivateSpaceActivity space =
        Robolectric.buildActivity(OpenPrivateSpaceActivity.class, sent).setup().get();
    RecyclerView list = space.findViewById(R.id.rcl_private_space);

    // btn_video selects the video tab before adding, so the new folder goes under filesDir/videos.
    space.findViewById(R.id.btn_video).performClick();
    space.findViewById(R.id.fb_add).performClick();
    idle();
    assertEquals(app.getString(R.string.input_dir_name), message(space));
    // An empty name creates nothing, and the list stays empty.
    answer(space, "");
    assertEquals(0, list.getAdapter().getItemCount());

    space.findViewById(R.id.fb_add).performClick();
    idle();
    answer(space, "trip");
    File folder = new File(app.getFilesDir(), "videos/trip");
    assertTrue(folder.isDirectory());
    // Measuring and laying the list out at 720 by 1000 makes it bind view holders; without it
    // findViewHolderForAdapterPosition returns null.
    list.measure(0, 0);
    list.layout(0, 0, 720, 1000);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent open = shadowOf(space).getNextStartedActivity();
    assertEquals(OpenAddDataActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(folder.getAbsolutePath(), open.getStringExtra("key_file"));
    // The video tab passes type 1 under KEY_FILE_TYPE, while folderScreen below opens a picture
    // folder with type 0.
    assertEquals(1, open.getIntExtra("KEY_FILE_TYPE", 0));

    // The picture tab lists only its own folders, so the video folder "trip" is not counted.
    space.findViewById(R.id.btn_pic).performClick();
    assertEquals(0, list.getAdapter().getItemCount());
  }

  /**
   * Opens a folder's contents screen directly with the path under key_file and type 0, without
   * going through the folder list.
   */
  private OpenAddDataActivity folderScreen(File folder) {
    Intent intent = new Intent(app, OpenAddDataActivity.class)
        .putExtra("key_file", folder.getAbsolutePath()).putExtra("KEY_FILE_TYPE", 0);
    return Robolectric.buildActivity(OpenAddDataActivity.class, intent).setup().get();
  }

  /** The grid's first item, laid out. */
  private static View first(RecyclerView grid) {
    grid.measure(0, 0);
    grid.layout(0, 0, 720, 1000);
    return grid.findViewHolderForAdapterPosition(0).itemView;
  }

  @Test
  public void pickedPictureIsCopiedIntoTheFolderAndDeletingItRemovesTheCopy() throws Exception {
    File folder = new File(app.getFilesDir(), "pictures/album");
    folder.mkdirs();
    File picked = new File(app.getCacheDir(), "beach.jpg");
    Files.write(picked.toPath(), new byte[] {1, 2, 3, 4});
    OpenAddDataActivity screen = folderScreen(folder);

    screen.findViewById(R.id.fb_add).performClick();
    Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
    Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/*", pick.getType());
    // Returning a file Uri as the chooser result is what makes the screen copy the picked file
    // into the folder.
    shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picked)));

    File copy = new File(folder, "beach.jpg");
    RecyclerView grid = screen.findViewById(R.id.rcl_private_space);
    // The copy completes off the main thread, so this polls up to 50 times at 100 ms, about five
    // seconds, idling each round until the grid shows an item.
    for (int i = 0; i < 50 && grid.getAdapter().getItemCount() == 0; i++) {
      Thread.sleep(100);
      idle();
    }
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(copy.toPath()));

    // A long press enters selection mode.
    first(grid).performLongClick();
    screen.onBackPressed(); // leaves selection mode, stays open
    assertEquals(View.INVISIBLE, screen.findViewById(R.id.toolbar_submit).getVisibility());
    assertFalse(screen.isFinishing());
    first(grid).performLongClick();
    // Select all via toolbar_submit, then fb_delete removes the copy in the folder while the
    // picked file in the cache directory survives.
    screen.findViewById(R.id.toolbar_submit).performClick();
    screen.findViewById(R.id.fb_delete).performClick();
    assertFalse(copy.exists());
    assertTrue(picked.exists());
    assertEquals(0, grid.getAdapter().getItemCount());
    // Outside selection mode, back finishes the screen.
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void selectAllThenDeleteRemovesTheFilesFromDisk() throws Exception {
    File folder = new File(app.getFilesDir(), "pictures/album");
    folder.mkdirs();
    File one = new File(folder, "1.jpg");
    File two = new File(folder, "2.jpg");
    Files.write(one.toPath(), new byte[] {1});
    Files.write(two.toPath(), new byte[] {2});
    OpenAddDataActivity screen = folderScreen(folder);
    RecyclerView grid = screen.findViewById(R.id.rcl_private_space);
    // Both files exist before the screen opens; idling lets the grid load and bind them.
    idle();

    grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
    TextView selectAll = screen.findViewById(R.id.toolbar_submit);
    assertEquals(View.VISIBLE, selectAll.getVisibility());
    selectAll.performClick();
    // After selecting all, the toolbar label switches to no_select_all.
    assertEquals(app.getString(R.string.no_select_all), selectAll.getText().toString());
    screen.findViewById(R.id.fb_delete).performClick();

    assertFalse(one.exists());
    assertFalse(two.exists());
    assertEquals(0, grid.getAdapter().getItemCount());
    // Deleting ends selection mode, so the add button is visible again.
    assertEquals(View.VISIBLE, screen.findViewById(R.id.fb_add).getVisibility());
  }
}
