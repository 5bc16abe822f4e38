/*
 * Robolectric tests of the host's address-book screens, run against the contacts provider the test
 * application's resolver reaches. Each test seeds raw contacts with addContact, opens screens by
 * clicking buttons and starting the intents they fire, and then checks visible texts, list counts,
 * toasts, and the provider contents as flattened by book(). waitFor lets background work and
 * posted main-looper work run before each assertion, so counts and lists that appear late are
 * still seen.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.provider.ContactsContract.RawContacts;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.activity.txl.AddressBookActivity;
import com.example.module_hzd_host.activity.txl.EditorContactActivity;
import com.example.module_hzd_host.activity.txl.JionContactActivity;
import com.example.module_hzd_host.model.AddressBookViewModel;
import com.torvato.standin.AppStart;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
  private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

  /**
   * Inserts one empty raw contact, then a name row if name is non-null and one phone row per
   * number. It returns the aggregated contact id the provider assigned, which is the id used by
   * Contacts URIs and can differ from the raw id.
   */
  private long addContact(String name, String... phones) {
    // ContentUris.parseId reads the new raw id from the last path segment of the returned URI.
    long raw = ContentUris.parseId(resolver.insert(RawContacts.CONTENT_URI, new ContentValues()));
    if (name != null) {
      addData(raw, StructuredName.CONTENT_ITEM_TYPE, name);
    }
    for (String phone : phones) {
      addData(raw, Phone.CONTENT_ITEM_TYPE, phone);
    }
    // CONTACT_ID is read only after the data rows are inserted, by looking up this raw contact's
    // row.
    try (Cursor c = resolver.query(RawContacts.CONTENT_URI, new String[] {RawContacts.CONTACT_ID},
        RawContacts._ID + " = ?", new String[] {String.valueOf(raw)}, null)) {
      c.moveToFirst();
      return c.getLong(0);
    }
  }

  private void addData(long raw, String mimetype, String value) {
    ContentValues values = new ContentValues();
    values.put(Data.RAW_CONTACT_ID, raw);
    values.put(Data.MIMETYPE, mimetype);
    // DATA1 holds the main value for both kinds: the display name for StructuredName and the
    // number for Phone.
    values.put(Data.DATA1, value);
    resolver.insert(Data.CONTENT_URI, values);
  }

  /** Every contact as "name:numbers" in id order. */
  private List<String> book() {
    TreeMap<Long, String> names = new TreeMap<>();
    TreeMap<Long, List<String>> phones = new TreeMap<>();
    // The first pass gives every contact id an empty name and no numbers, so a contact without
    // data rows still appears, as ":".
    try (Cursor c = resolver.query(Contacts.CONTENT_URI, new String[] {Contacts._ID}, null, null, null)) {
      while (c.moveToNext()) {
        names.put(c.getLong(0), "");
        phones.put(c.getLong(0), new ArrayList<>());
      }
    }
    // Data rows are sorted by their own _ID, so numbers keep insertion order. Any row that is not
    // a phone row is taken as the name, and a later one overwrites an earlier one. For example,
    // Ann with phones 111 and 222 gives "Ann:111 222", and a nameless contact with 333 gives
    // ":333".
    try (Cursor c = resolver.query(Data.CONTENT_URI, new String[] {Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1},
        null, null, Data._ID)) {
      while (c.moveToNext()) {
        if (c.getString(1).equals(Phone.CONTENT_ITEM_TYPE)) {
          // phones.get assumes every data row's contact was returned by the Contacts query; a row
          // for any other id would throw NullPointerException.
          phones.get(c.getLong(0)).add(c.getString(2));
        } else {
          names.put(c.getLong(0), c.getString(2));
        }
      }
    }
    List<String> book = new ArrayList<>();
    names.forEach((id, name) -> book.add(name + ":" + String.join(" ", phones.get(id))));
    return book;
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 200 times: each round sleeps 10 ms of real time for background threads, then
    // advances the main looper's clock by 20 ms so posted and delayed work runs; after about 2 s
    // of real time, the final assertTrue fails the test if the condition never held.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    assertTrue(condition.getAsBoolean());
  }

  private static String text(Activity activity, int id) {
    // Casts the view at id to TextView; a missing id or a view of another type throws.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static boolean shown(Activity activity, int id) {
    // True only for VISIBLE, so INVISIBLE and GONE both count as hidden.
    return activity.findViewById(id).getVisibility() == View.VISIBLE;
  }

  /** Taps tvTxl on the host screen; returns the address book it opened (null if none). */
  private ActivityController<AddressBookActivity> openAddressBook() throws Exception {
    Activity home = AppStart.launch();
    home.findViewById(R.id.tvTxl).performClick();
    // Running the main looper lets work posted by the click finish before the started intent is
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedActivity returns null when the click started no activity.
    Intent next = shadowOf(home).getNextStartedActivity();
    if (next == null) {
      return null;
    }
    assertEquals(AddressBookActivity.class.getName(), next.getComponent().getClassName());
    // setup() drives the activity through create, start, postCreate and resume, using the intent
    // the home screen sent.
    ActivityController<AddressBookActivity> book = Robolectric.buildActivity(AddressBookActivity.class, next).setup();
    // The book counts as open once its iv_address_man text is non-empty.
    waitFor(() -> ((TextView) book.get().findViewById(R.id.iv_address_man)).length() > 0);
    return book;
  }

  private void grantContacts() {
    // With both permissions granted before the click, tvTxl starts the address book directly; the
    // last test shows that a missing WRITE_CONTACTS leads to a permission request instead.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
  }

  private <T extends Activity> ActivityController<T> follow(Activity from, int button, Class<T> screen)
      throws Exception {
    // Clicks button, asserts the started intent targets screen, and builds that activity from the
    // intent.
    from.findViewById(button).performClick();
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
    RecyclerView list = controller.get().findViewById(R.id.rcl_contacts);
    // Waits until the adapter has items and rows are laid out, so row() can find view holders; a
    // screen expected to be empty would time out here.
    waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    return controller;
  }

  private static View row(Activity activity, int position) {
    RecyclerView list = activity.findViewById(R.id.rcl_contacts);
    // findViewHolderForAdapterPosition returns null for positions that are not laid out, so only
    // laid-out rows can be fetched.
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void addressBookShowsCountsAndBothCards() throws Exception {
    grantContacts();
    // Two contacts named Ann make one repeat; Bob without a number and the nameless 333 make two
    // incomplete contacts; one group is added.
    addContact("Ann", "111");
    addContact("Ann", "222");
    addContact("Bob");
    addContact(null, "333");
    ContentValues group = new ContentValues();
    group.put(Groups.TITLE, "Friends");
    resolver.insert(Groups.CONTENT_URI, group);

    Activity book = openAddressBook().get();

    // Expected: 4 contacts, 1 group, 1 repeat, and 2 incomplete contacts, so both card buttons
    // show and the empty view is hidden.
    assertEquals("4", text(book, R.id.iv_address_man));
    assertEquals("1", text(book, R.id.iv_group_man));
    assertEquals(book.getString(R.string.tv_repeat, "1"), text(book, R.id.tv_repeat));
    assertEquals(book.getString(R.string.tv_lost, "2"), text(book, R.id.tv_lost));
    assertTrue(shown(book, R.id.tv_go) && shown(book, R.id.tv_go1));
    assertTrue(!shown(book, R.id.iv_empty));
  }

  @Test
  public void cardsFollowTheBookWhenTheScreenComesBack() throws Exception {
    grantContacts();
    ActivityController<AddressBookActivity> controller = openAddressBook();
    Activity book = controller.get();
    // With no contacts, the count is 0, only the empty view shows, and both cards use their
    // tv_repeat2 and tv_lost2 texts.
    assertEquals("0", text(book, R.id.iv_address_man));
    assertTrue(shown(book, R.id.iv_empty) && !shown(book, R.id.tv_go) && !shown(book, R.id.tv_go1));
    assertEquals(book.getString(R.string.tv_repeat2), text(book, R.id.tv_repeat));
    assertEquals(book.getString(R.string.tv_lost2), text(book, R.id.tv_lost));

    long first = addContact("Ann", "111");
    long second = addContact("Ann", "222");
    // Bringing the screen back must reread the provider: two Anns make a repeat but nothing is
    // incomplete, so only tv_go shows.
    controller.pause().stop().restart().start().resume();
    waitFor(() -> text(book, R.id.iv_address_man).equals("2"));
    assertTrue(!shown(book, R.id.iv_empty) && shown(book, R.id.tv_go) && !shown(book, R.id.tv_go1));

    // Deleting both Anns and adding Cat without a number leaves one incomplete contact: tv_go
    // hides, tv_go1 shows, and tv_lost reads 1.
    resolver.delete(ContentUris.withAppendedId(Contacts.CONTENT_URI, first), null, null);
    resolver.delete(ContentUris.withAppendedId(Contacts.CONTENT_URI, second), null, null);
    addContact("Cat");
    controller.pause().stop().restart().start().resume();
    waitFor(() -> text(book, R.id.iv_address_man).equals("1"));
    assertTrue(!shown(book, R.id.tv_go) && shown(book, R.id.tv_go1));
    assertEquals(book.getString(R.string.tv_lost, "1"), text(book, R.id.tv_lost));
  }

  @Test
  public void mergeKeepsOneContactWithEveryNumberAndDontMergeChangesNothing() throws Exception {
    grantContacts();
    // Three Anns (111; 222 and 111; 333) and two Cats make two duplicate groups, with the Ann
    // group at row 0 listing 3 contacts.
    addContact("Ann", "111");
    addContact("Ann", "222", "111");
    addContact("Ann", "333");
    addContact("Cat", "444");
    addContact("Cat", "555");
    Activity jion = follow(openAddressBook().get(), R.id.tv_go, JionContactActivity.class).get();
    RecyclerView groups = jion.findViewById(R.id.rcl_contacts);
    assertEquals(2, groups.getAdapter().getItemCount());
    RecyclerView ann = row(jion, 0).findViewById(R.id.rcl_item);
    assertEquals(3, ann.getAdapter().getItemCount());

    // Snapshot taken so the next step can show that not merging the Cat row removes only its card
    // and leaves the provider unchanged.
    List<String> before = book();
    row(jion, 1).findViewById(R.id.btn_dont_jion).performClick();
    assertEquals(1, groups.getAdapter().getItemCount());
    assertEquals(before, book());

    // Merging the Anns keeps one contact holding each number once, in order 111, 222, 333; the
    // repeated 111 is dropped, and the two Cats stay separate.
    row(jion, 0).findViewById(R.id.btn_jion).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(jion.getString(R.string.jion_success), ShadowToast.getTextOfLatestToast());
    assertEquals(0, groups.getAdapter().getItemCount());
    assertEquals(List.of("Ann:111 222 333", "Cat:444", "Cat:555"), book());
  }

  @Test
  public void mergeOfAContactDeletedMeanwhileFailsAndKeepsTheCard() throws Exception {
    grantContacts();
    long first = addContact("Ann", "111");
    addContact("Ann", "222");
    Activity jion = follow(openAddressBook().get(), R.id.tv_go, JionContactActivity.class).get();
    // The first Ann is deleted after the merge screen listed it, so the merge runs on a stale
    // group.
    resolver.delete(ContentUris.withAppendedId(Contacts.CONTENT_URI, first), null, null);

    row(jion, 0).findViewById(R.id.btn_jion).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // A failed merge must toast jion_failed, keep the card, and leave the remaining Ann:222
    // unchanged.
    assertEquals(jion.getString(R.string.jion_failed), ShadowToast.getTextOfLatestToast());
    assertEquals(1, ((RecyclerView) jion.findViewById(R.id.rcl_contacts)).getAdapter().getItemCount());
    assertEquals(List.of("Ann:222"), book());
  }

  @Test
  public void incompleteContactsAreListedAndEditOpensTheContactEditor() throws Exception {
    grantContacts();
    // Ann is complete, Bob lacks a number and the nameless contact lacks a name, so the editor
    // lists exactly those two, Bob first.
    addContact("Ann", "111");
    long bob = addContact("Bob");
    long nameless = addContact(null, "333");
    ActivityController<EditorContactActivity> controller =
        follow(openAddressBook().get(), R.id.tv_go1, EditorContactActivity.class);
    Activity editor = controller.get();

    assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rcl_contacts)).getAdapter().getItemCount());
    assertEquals("Bob", ((TextView) row(editor, 0).findViewById(R.id.tv_name)).getText().toString());
    // A missing number or name is shown as the no_phone or no_name string.
    assertEquals(editor.getString(R.string.no_phone), ((TextView) row(editor, 0).findViewById(R.id.tv_phone)).getText().toString());
    assertEquals(editor.getString(R.string.no_name), ((TextView) row(editor, 1).findViewById(R.id.tv_name)).getText().toString());
    assertEquals("333", ((TextView) row(editor, 1).findViewById(R.id.tv_phone)).getText().toString());

    // Edit must fire ACTION_EDIT on Bob's Contacts URI, built from the aggregated id addContact
    // returned.
    row(editor, 0).findViewById(R.id.btn_edit).performClick();
    Intent edit = shadowOf(editor).getNextStartedActivity();
    assertEquals(Intent.ACTION_EDIT, edit.getAction());
    assertEquals(ContentUris.withAppendedId(Contacts.CONTENT_URI, bob), edit.getData());

    resolver.delete(ContentUris.withAppendedId(Contacts.CONTENT_URI, bob), null, null);
    resolver.delete(ContentUris.withAppendedId(Contacts.CONTENT_URI, nameless), null, null);
    // Once both incomplete contacts are deleted, bringing the screen back must empty the list;
    // waitFor is called directly here because follow only waits for a non-empty list.
    controller.pause().stop().restart().start().resume();
    RecyclerView list = editor.findViewById(R.id.rcl_contacts);
    waitFor(() -> list.getAdapter().getItemCount() == 0);
  }

  @Test
  public void recreatedAndClosedScreensLeaveNoObserverOnTheKeptLists() {
    grantContacts();
    for (Class<? extends FragmentActivity> screen :
        List.of(AddressBookActivity.class, JionContactActivity.class, EditorContactActivity.class)) {
      // Each screen is built from its class with no intent.
      ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(screen).setup();
      AddressBookViewModel model = ViewModelProviders.of(controller.get()).get(AddressBookViewModel.class);
      controller.recreate(); // a rotation: the model is kept for the new screen
      assertSame(model, ViewModelProviders.of(controller.get()).get(AddressBookViewModel.class));
      // After destroy, none of the model's five LiveData may still have an observer, so no
      // destroyed screen stays attached to the kept model.
      controller.pause().stop().destroy();
      for (LiveData<?> data : List.of(model.getAllContacts(), model.getAllGroupInfo(),
          model.getRepeatContacts(), model.getImperfectContacts(), model.getShowEmpty())) {
        assertFalse(screen.getSimpleName(), data.hasObservers());
      }
    }
  }

  @Test
  public void deniedOrCancelledContactsPermissionKeepsTheAddressBookShut() throws Exception {
    // Only READ_CONTACTS is granted, so the click must request WRITE_CONTACTS alone.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    Activity home = AppStart.launch();
    home.findViewById(R.id.tvTxl).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
    assertEquals(List.of(Manifest.permission.WRITE_CONTACTS), List.of(request.requestedPermissions));
    shadowOf(home).getNextStartedActivity(); // the system's permission dialog

    // A second tap while the dialog is up: the system cancels that request with an empty result.
    home.findViewById(R.id.tvTxl).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The second tap must not start anything.
    assertNull(shadowOf(home).getNextStartedActivity());

    // The pending request is then answered with a denial; nothing may start afterwards, so the
    // address book stays closed.
    home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED});
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(shadowOf(home).getNextStartedActivity());
  }
}
