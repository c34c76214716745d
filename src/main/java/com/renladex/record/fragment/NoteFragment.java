/*
 * Shows a list of notes stored as one JSON string under the cache key note_list_str, and adds
 * notes through a text dialog. lazyLoad creates the list and adapter and fills them from storage.
 * Creating a note appends it to the stored JSON and then reloads the whole list from storage.
 * Every read parses the full string with Gson and every write serialises the full list back, so
 * the in-memory list is only a copy.
 */
package com.renladex.record.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.adapter.NoteAdapter;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.bean.NoteBean;
import com.renladex.record.dialog.NoteDialog;
import com.renladex.record.util.CommonDataCacheUtils;
import com.renladex.record.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NoteFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Created in lazyLoad, not initViews, so reloadNotes must not run before lazyLoad has run.
     */
    private List<NoteBean> mDatas;
    private NoteAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @OnClick(R.id.tv_create)
    public void createNote() {
        NoteDialog dialog = new NoteDialog(getContext());
        dialog.setDialogCallBack(new BaseDialog.DialogCallBack() {
            @Override
            public void onResult(String text) {
                // The note is saved first and the list reloaded after, so the reload reads a
                // stored list that already contains the new note.
                saveNote(text);
                refreshFragment(NoteFragment.this);
            }
        });
        dialog.show();
    }

    @Override
    public void lazyLoad() {
        mDatas = new ArrayList<>();
        mAdapter = new NoteAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);
        reloadNotes();
    }

    // Loads the stored notes; on first use a hint note is shown and a default list is stored
    public List getNotes() {
        String note_list_str = CommonDataCacheUtils.getCommonString("note_list_str", "");
        Gson gson = new Gson();
        // Gson returns null for the empty default string, and that null is how a first run is
        // detected.
        List<NoteBean> noteBeans = gson.fromJson(note_list_str, new TypeToken<List<NoteBean>>() {
        }.getType());
        if (noteBeans == null) {
            noteBeans = new ArrayList<>();
            NoteBean noteBean = new NoteBean(Utils.generateId(), "点击右上角的创建按钮，就可以创建备忘便签，记录重要事项啦~");
            noteBeans.add(noteBean);
            CommonDataCacheUtils.putString("note_list_str", gson.toJson(noteBeans));
        }
        return noteBeans;
    }

    public final void reloadNotes() {
        // Refills the same list instance that was handed to the adapter, then notifies the adapter
        // to redraw.
        mDatas.clear();
        mDatas.addAll(getNotes());
        mAdapter.notifyDataSetChanged();
    }

    public void saveNote(String string) {
        String note_list_str = CommonDataCacheUtils.getCommonString("note_list_str", "");
        Gson gson = new Gson();
        // This is a read-modify-write of the whole list. If the stored string is empty, a new list
        // is started, so the first saved note becomes the only item, without the hint note.
        List<NoteBean> noteBeans = gson.fromJson(note_list_str, new TypeToken<List<NoteBean>>() {
        }.getType());
        if (noteBeans == null) {
            noteBeans = new ArrayList<>();
        }
        NoteBean noteBean = new NoteBean(Utils.generateId(), string);
        noteBeans.add(noteBean);
        CommonDataCacheUtils.putString("note_list_str", gson.toJson(noteBeans));
    }

    public void saveDefaultNote() {
        String note_list_str = CommonDataCacheUtils.getCommonString("note_list_str", "");
        Gson gson = new Gson();
        // Unlike getNotes, this rewrites the stored string even when a list already exists,
        // leaving its content unchanged.
        List<NoteBean> noteBeans = gson.fromJson(note_list_str, new TypeToken<List<NoteBean>>() {
        }.getType());
        if (noteBeans == null) {
            noteBeans = new ArrayList<>();
            NoteBean noteBean = new NoteBean(Utils.generateId(), "点击右上角的创建按钮，就可以创建备忘便签，记录重要事项啦~");
            noteBeans.add(noteBean);
        }
        CommonDataCacheUtils.putString("note_list_str", gson.toJson(noteBeans));
    }

    public static void refreshFragment(NoteFragment fragment) {
        fragment.reloadNotes();
    }
}
