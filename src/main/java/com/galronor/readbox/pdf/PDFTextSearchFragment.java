/*
 * Runs the search screen. onCreate reads the sku and an optional keyword from the arguments, and
 * onViewCreated wires the views. It then either searches the passed keyword at once or shows the
 * history. search checks the keyword and records it in the shared history. It then fetches up to
 * PAGE_SIZE results off the main thread with NormalAsyncTask and switches the list to the result
 * adapter. One RecyclerView alternates between the history and result adapters, and statusTitle
 * shows which is current. backToBook reads the result adapter's list.
 */
package com.galronor.readbox.pdf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galronor.readbox.R;
import com.lzy.okserver.async.NormalAsyncTask;
import com.lzy.okserver.bean.BaseResponse;
import com.lzy.okserver.networkbean.BaseListBean;
import com.lzy.okserver.networkbean.Search;

import java.util.ArrayList;

/**
 * Full-text search in a licensed PDF (by sku). The list shows the search history until a search
 * returns; tapping a history entry searches it again, tapping a result closes the screen with
 * result code 20 and the result's page, the keyword, its position and the pages of all results.
 */
public class PDFTextSearchFragment extends Fragment {
    /** Keywords searched in this process, each once, oldest first. */
    private static final ArrayList<String> HISTORY = new ArrayList<>();
    /**
     * Only the first page of results is requested, so at most 100 hits are listed and returned.
     */
    private static final int PAGE_SIZE = 100;

    private String skuExternalId;
    /**
     * This starts as the argument keyword and then holds the last keyword search accepted;
     * backToBook returns it.
     */
    private String keyWord;
    private EditText editText;
    private TextView statusTitle;
    private RecyclerView recyclerView;
    private PDFReadSearchAdapter resultAdapter;
    private PDFReadSearchHistoryAdapter historyAdapter;

    /**
     * Both values travel in the arguments bundle so they survive the fragment being recreated;
     * onCreate reads them back.
     */
    public static PDFTextSearchFragment newInstance(String skuExternalId, String keyWord) {
        PDFTextSearchFragment fragment = new PDFTextSearchFragment();
        Bundle args = new Bundle();
        args.putString("skuExternalId", skuExternalId);
        args.putString("keyWord", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and a null keyword leads to the history view.
        if (getArguments() != null) {
            skuExternalId = getArguments().getString("skuExternalId");
            keyWord = getArguments().getString("keyWord");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_inner_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        editText = view.findViewById(R.id.editText);
        statusTitle = view.findViewById(R.id.status_title);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        resultAdapter = new PDFReadSearchAdapter(getContext());
        resultAdapter.setOnItemClickListener(new PDFReadSearchAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                backToBook(index);
            }
        });
        historyAdapter = new PDFReadSearchHistoryAdapter(getContext());
        historyAdapter.setOnItemClickListener(new PDFReadSearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // The adapter holds a copy made by showHistory. HISTORY is only appended to or
                // wholly cleared before a fresh showHistory, so an index from that copy still
                // names the same keyword.
                search(HISTORY.get(index));
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Returns search's result, so the action is consumed only when the keyword was
                    // accepted. A refused keyword leaves the keyboard's default handling in place.
                    return search(editText.getText().toString());
                }
                return false;
            }
        });
        view.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(editText.getText().toString());
            }
        });
        view.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText(null);
                // Clearing the text also leaves any shown results and returns to the history list.
                showHistory();
            }
        });
        view.findViewById(R.id.delete_search_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HISTORY is static, so this clears it for every instance of this screen in the
                // process.
                HISTORY.clear();
                showHistory();
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        };
        view.findViewById(R.id.back).setOnClickListener(close);
        view.findViewById(R.id.close).setOnClickListener(close);
        // A keyword from the arguments is put in the box and searched at once; without one, the
        // history list is shown.
        if (!TextUtils.isEmpty(keyWord)) {
            editText.setText(keyWord);
            search(keyWord);
        } else {
            showHistory();
        }
    }

    private void showHistory() {
        statusTitle.setText("历史搜索");
        // The adapter gets a copy, so later additions to HISTORY do not change its list underneath
        // it.
        historyAdapter.refreshData(new ArrayList<>(HISTORY));
        recyclerView.setAdapter(historyAdapter);
    }

    /**
     * Empty keywords and keywords over 40 characters are refused.
     */
    private boolean search(final String key) {
        // A refused keyword shows a toast and changes nothing else: not the history, the title or
        // the list.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(getActivity(), "请输入关键词", Toast.LENGTH_SHORT).show();
            return false;
        }
        // length() counts UTF-16 units, so 40 Chinese characters pass and 41 are refused.
        if (key.length() > 40) {
            Toast.makeText(getActivity(), "最多搜索40个字符", Toast.LENGTH_SHORT).show();
            return false;
        }
        keyWord = key;
        // Each keyword is kept once, in the position of its first search; searching it again does
        // not move it.
        if (!HISTORY.contains(key)) {
            HISTORY.add(key);
        }
        statusTitle.setText("搜索中…");
        NormalAsyncTask.execute(new NormalAsyncTask.InBackgroundCallback<ArrayList<Search>>() {
            @Override
            public ArrayList<Search> doInBackground() {
                BaseResponse<BaseListBean<Search>> response = Search.getFullTextSearch(PDFTextSearchFragment.this, key, skuExternalId, 1, PAGE_SIZE, null);
                // A null response, a failed response and a response without data all become a null
                // list.
                if (response == null || !response.isSuccess() || response.getData() == null) {
                    return null;
                }
                return response.getData().getItemList();
            }

            @Override
            public void onPostExecute(ArrayList<Search> results) {
                // The request may finish after the fragment has left its activity. Its views and
                // getActivity would then be gone, so the result is dropped.
                if (!isAdded()) return;
                // Null and empty results are both shown as no hits, and any earlier results are
                // cleared.
                if (results == null || results.isEmpty()) {
                    resultAdapter.removeAllItems();
                    statusTitle.setText("未搜索到结果");
                } else {
                    resultAdapter.refreshData(results);
                    // The title shows the keyword and the hit count in a highlight colour, using
                    // HTML font tags.
                    statusTitle.setText(Html.fromHtml("与“<font color=\"#E34F3A\">" + key + "</font>”相关的结果，共<font color=\"#E34F3A\">" + results.size() + "</font>条"));
                }
                // The list switches to results only at this point, so the history stays visible
                // while the request runs.
                recyclerView.setAdapter(resultAdapter);
            }
        });
        return true;
    }

    private void backToBook(int index) {
        // This is the list from the last successful search, and index is a position in it.
        ArrayList<Search> results = resultAdapter.getDataList();
        ArrayList<String> pages = new ArrayList<>();
        // Every result's url is added in list order, so positions at index equals page.
        for (Search search : results) {
            pages.add(search.getUrl());
        }
        Intent data = new Intent();
        data.putExtra("page", results.get(index).getUrl());
        data.putExtra("keyWord", keyWord);
        data.putExtra("position", index);
        data.putStringArrayListExtra("positions", pages);
        // Result code 20 carries the tapped page, the keyword, its index and all pages. finish
        // then delivers them to the activity that started this one for a result.
        getActivity().setResult(20, data);
        getActivity().finish();
    }
}
