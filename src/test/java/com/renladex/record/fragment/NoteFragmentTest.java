/*
 * Opens NoteFragment through MainActivity's "wiki" tab and checks the note list against the JSON
 * kept under "note_list_str". A first use with no stored value shows a hint note and stores it,
 * while a stored empty array shows no rows. Saving from the create dialog rejects empty text and
 * otherwise appends a timestamped note. The clear icon on a row removes that note from both the
 * screen and the store. stored re-reads the JSON after each change, so the tests check persistence
 * as well as the adapter.
 */
package com.renladex.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.activity.MainActivity;
import com.renladex.record.bean.NoteBean;
import com.renladex.record.util.CommonDataCacheUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    /**
     * Builds MainActivity, switches to the "wiki" tab and returns the NoteFragment's RecyclerView,
     * failing if no NoteFragment is attached.
     */
    private RecyclerView openNotes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rb_wiki).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteFragment) {
                return f.getView().findViewById(R.id.rv_list);
            }
        }
        throw new AssertionError("no NoteFragment");
    }

    private static List<NoteBean> stored() {
        // A TypeToken carries the List<NoteBean> element type that erasure would otherwise lose.
        // Gson returns null for an empty string, so a missing key gives null, not an empty list.
        return new Gson().fromJson(CommonDataCacheUtils.getCommonString("note_list_str", ""),
                new TypeToken<List<NoteBean>>() { }.getType());
    }

    private static String row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out. The
        // rows checked here are all on screen after the idle.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    /** Runs ButterKnife's posted debounce reset, which a looper reset would drop for later tests. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstUseShowsAndStoresTheHintNote() {
        // No "note_list_str" value is set before opening, so this is the first-use path.
        RecyclerView rv = openNotes();
        assertEquals(1, rv.getAdapter().getItemCount());
        String shown = row(rv, 0, R.id.tv_content);
        assertTrue(shown, shown.startsWith("点击右上角的创建按钮"));
        List<NoteBean> notes = stored();
        assertEquals(1, notes.size());
        // The stored hint is what the next reload shows.
        assertEquals(shown, notes.get(0).getContent());
    }

    @Test
    public void storedEmptyListShowsNoRows() {
        // A stored "[]" is not treated as first use: no hint note is added and the list stays
        // empty.
        CommonDataCacheUtils.putString("note_list_str", "[]");
        assertEquals(0, openNotes().getAdapter().getItemCount());
    }

    @Test
    public void createSavesNonEmptyTextAndReloadsButRefusesEmptyText() {
        RecyclerView rv = openNotes();
        // The count before creating is whatever the open produced, so the test holds with or
        // without the hint note.
        int before = rv.getAdapter().getItemCount();
        ((View) rv.getParent()).findViewById(R.id.tv_create).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Saving with the field still empty shows the "enter content" toast and leaves the dialog
        // open.
        dialog.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_content)).setText("买牛奶");
        dialog.findViewById(R.id.tv_save).performClick();
        // The idle runs the dismissal and the list reload the save triggers.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        List<NoteBean> notes = stored();
        assertEquals(before + 1, notes.size());
        NoteBean last = notes.get(notes.size() - 1);
        assertEquals("买牛奶", last.getContent());
        // The stored time must match yyyy-MM-dd HH:mm:ss. The time is also the failure message, so
        // a mismatch shows the actual value.
        assertTrue(last.getTime(), last.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(before + 1, rv.getAdapter().getItemCount());
        // The new note goes to the end, at adapter position before, and its row shows the stored
        // time unchanged.
        assertEquals("买牛奶", row(rv, before, R.id.tv_content));
        assertEquals(last.getTime(), row(rv, before, R.id.tv_time));
    }

    @Test
    public void rowClearDeletesThatNoteFromScreenAndStore() {
        // Two notes with fixed times, so the test can delete the first and check that only B is
        // left.
        CommonDataCacheUtils.putString("note_list_str",
                "[{\"time\":\"t1\",\"content\":\"A\"},{\"time\":\"t2\",\"content\":\"B\"}]");
        RecyclerView rv = openNotes();
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("B", row(rv, 0, R.id.tv_content));
        List<NoteBean> notes = stored();
        assertEquals(1, notes.size());
        assertEquals("B", notes.get(0).getContent());
    }
}
