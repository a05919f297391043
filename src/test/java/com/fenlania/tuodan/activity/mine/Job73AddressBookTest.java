/*
 * Drives the address-book screen end to end under Robolectric. A fake contacts provider supplies
 * four phone numbers, the screen lists them and asks the test backend which of them belong to
 * accounts, and the test checks both lists, the SMS invitation and a follow. The provider must be
 * registered and the contacts permission granted before the screen starts. The follow is checked
 * twice, once in the backend store and once by reopening the screen, so the button text must come
 * from the backend and not from state kept on the closed screen.
 */
package com.fenlania.tuodan.activity.mine;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenlania.tuodan.R;
import com.fenlania.tuodan.ScreenUi;
import com.fenlania.tuodan.TestBackend;
import com.fenlania.tuodan.Ui;
import com.fenlania.tuodan.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 73: 王思琪 (1003) opens 通讯录: her four contacts are listed for an invitation by SMS, the
 * three with an account (herself among them, without a button) are listed with their nicknames,
 * and following one is kept by the backend and shown again on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class Job73AddressBookTest {

    /**
     * Closes every screen left open so the next test starts from nothing; it also runs when an
     * assertion fails.
     */
    @After
    public void tearDown() {
        Ui.closeAll();
    }

    @Test
    public void contactsInviteAndFollow() throws Exception {
        // Binds Contacts to the platform contacts authority, so any query the app sends to a
        // ContactsContract URI is answered by the four rows below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Grants READ_CONTACTS on the shadow application, so a check for that permission succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Starting the backend returns its store, which the test later reads directly to confirm
        // the follow.
        Store store = TestBackend.start().store();
        MainActivity main = ScreenUi.startAs("1003");
        // Opens the mine tab, where the 通讯录 entry is found by its text.
        Ui.click(main, R.id.ly5);
        ScreenUi.tapText(main, "通讯录");
        MailListActivity book = Ui.startNext(main, MailListActivity.class);
        RecyclerView contacts = book.findViewById(R.id.rv_mail_list_contact);
        RecyclerView users = book.findViewById(R.id.rv_mail_list_user);
        // The account list fills only after the backend answers, so the test polls until its three
        // rows exist; the contact list is read afterwards.
        TestBackend.idleUntil(() -> users.getAdapter().getItemCount() == 3);
        // Rows are read from the list's child views, so the list is laid out first to create them.
        ScreenUi.layOut(contacts);
        // The contacts keep the provider's order and show the names as stored.
        assertEquals(Arrays.asList("小雨", "浩然", "思琪", "妈妈"), ScreenUi.rowTexts(contacts, R.id.tv_item_mail_list_name));
        ScreenUi.layOut(users);
        // Only three of the four contacts have accounts, and they show with their nicknames; the
        // caller's own contact is among them.
        assertEquals(Arrays.asList("林小雨", "陈浩然", "王思琪"), ScreenUi.rowTexts(users, R.id.tv_item_mail_list_nick));
        // The caller's own row has its button hidden and yields ""; the other two offer a follow.
        assertEquals(Arrays.asList("+ 关注", "+ 关注", ""), buttons(users));

        // Pressing invite on the contact with no account starts an SMS intent instead of a backend
        // call.
        ScreenUi.rowWith(contacts, "妈妈").findViewById(R.id.btn_item_mail_list).performClick();
        Intent sms = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The number was stored as 139-1111-2222, so its dashes are stripped before it becomes the
        // smsto address.
        assertEquals("smsto:13911112222", sms.getDataString());
        // The message body ends with the inviter's id, 1003.
        assertTrue(sms.getStringExtra("sms_body").endsWith("1003"));

        ScreenUi.rowWith(users, "林小雨").findViewById(R.id.btn_item_mail_list).performClick();
        // The toast comes from the follow reply, so its arrival means the backend has recorded the
        // follow.
        TestBackend.idleUntil(() -> Ui.toasted("关注成功"));
        assertTrue(store.userById(1003).follows.contains(1001));
        // Closing the screen and reopening it from the still-shown mine tab forces the list to be
        // loaded again.
        Ui.close(book);
        ScreenUi.tapText(main, "通讯录");
        MailListActivity again = Ui.startNext(main, MailListActivity.class);
        RecyclerView users2 = again.findViewById(R.id.rv_mail_list_user);
        TestBackend.idleUntil(() -> users2.getAdapter().getItemCount() == 3);
        ScreenUi.layOut(users2);
        // Only 林小雨's button changes to 已关注; the caller's own row stays hidden.
        assertEquals(Arrays.asList("已关注", "+ 关注", ""), buttons(users2));
    }

    /** The follow button's text per row, "" where it is hidden (the user's own row). */
    private static List<String> buttons(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : ScreenUi.rows(list)) {
            TextView button = row.findViewById(R.id.btn_item_mail_list);
            // A button that is invisible or gone gives "", so the result keeps exactly one entry
            // per row, in row order.
            texts.add(button.getVisibility() == View.VISIBLE ? button.getText().toString() : "");
        }
        return texts;
    }

    /** The phone's address book: four numbers, written as people type them. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's columns are the caller's projection and each row has two values, so a
            // query must ask for exactly two columns, name before number; any other count makes
            // addRow throw IllegalArgumentException. The URI, selection and sort order are
            // ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The numbers are written with a +86 prefix, with dashes, with spaces or with nothing
            // between the digits.
            cursor.addRow(new Object[]{"小雨", "+86 138-0000-0001"});
            cursor.addRow(new Object[]{"浩然", "13800000002"});
            cursor.addRow(new Object[]{"思琪", "138 0000 0003"});
            cursor.addRow(new Object[]{"妈妈", "139-1111-2222"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
