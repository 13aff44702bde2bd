/*
 * Drives the in-book search UI and talks to the rest of the app only through MessageManager. It
 * sends SearchEvent with a keyword, GetSearchHistory, SearchResultItemClick with a row position
 * and CloseSearch, and it receives result lists (SearchBackDataEvent) and history lists
 * (ShowSearchHistory). One adapter shows either past keywords or results, and isFormHistory
 * records which, which decides what a row tap does. Receivers live from onCreate to onDestroy,
 * while views, buttons and the adapter are set up in onViewCreated before getHistory fills the
 * first list.
 */
package org.geometerplus.android.fbreader.core.search;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.core.AppGlobal;
import org.geometerplus.android.fbreader.util.KeyboardUtil;
import org.geometerplus.zlibrary.ui.android.R;

public class ReadSearchFragment extends Fragment implements View.OnClickListener {

    private EditText editText;
    private ImageView clear;
    private ReadSearchRecycleViewAdapter recycleViewAdapter;
    private RecyclerView recycler_view;
    private ArrayList<String> searchResult;
    private String keyWord;
    private ArrayList<String> historys;
    private TextView status_title;
    private ImageView deleteSearchHistory;
    private ResourceConfig config;
    boolean isManualClose = false;
    /**
     * True while the list shows history keywords; showHistory sets it and an incoming result list
     * clears it.
     */
    private boolean isFormHistory = false;

    /**
     * Row index restored from the config so the restored result list can scroll back to the row
     * last viewed.
     */
    private int currentSearchPosition = 0;

    /**
     * The config stays on the instance; getHistory reads it to choose between restoring earlier
     * results and asking for history.
     */
    public static Fragment newInstance(ResourceConfig config) {
        ReadSearchFragment myFragment = new ReadSearchFragment();
        myFragment.config = config;
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both receivers are registered with this fragment as owner, so the single
        // unRegisterMessageReceiver(this) in onDestroy removes both.
        registerEvent();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_inner_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initAdapter needs recycler_view from initView, and getHistory needs both
        // the adapter and status_title.
        initView(view);
        initRxBinding(view);
        initAdapter();
        getHistory();
    }

    private void registerEvent() {
        // The result list travels in the message data under the same key as the event name. A
        // non-empty list is shown with a header; a missing or empty list clears the rows and shows
        // the no-result text. Either way the delete-history button is hidden.
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.SearchBackDataEvent, new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                if (message != null) {
                    Bundle bundle = message.getData();
                    if (bundle != null) {
                        // Leaving history mode makes later row taps open a result instead of
                        // searching again.
                        isFormHistory = false;
                        searchResult = bundle.getStringArrayList(SearchInnerEvent.SearchBackDataEvent);
                        if (searchResult != null && !searchResult.isEmpty()) {
                            recycleViewAdapter.refreshData(searchResult);
                            // getHtmlString reads the adapter's item count, so it must run after
                            // refreshData; for example, 3 results put 3 in the header.
                            status_title.setText(Html.fromHtml(getHtmlString()));
                            deleteSearchHistory.setVisibility(View.GONE);
                        } else {
                            recycleViewAdapter.removeAllItems();
                            status_title.setText("未搜索到结果");
                            deleteSearchHistory.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // A missing list is ignored, but an empty list still reaches showHistory and clears the
        // rows.
        MessageManager.getInstance().registerMessageReceiver(this, SearchInnerEvent.ShowSearchHistory, new MessageLooper.OnMessageListener() {
            @Override
            public void onMessage(Message message) {
                Bundle bundle = message.getData();
                if (bundle != null) {
                    ArrayList<String> datas = bundle.getStringArrayList(SearchInnerEvent.ShowSearchHistory);
                    if (datas != null) {
                        showHistory(datas);
                    }
                }
            }
        });
    }

    private void initView(View view) {
        deleteSearchHistory = view.findViewById(R.id.delete_search_history);
        editText = view.findViewById(R.id.editText);
        clear = view.findViewById(R.id.clear);
        status_title = view.findViewById(R.id.status_title);
        recycler_view = view.findViewById(R.id.recycler_view);


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the field holds text.
                if (!TextUtils.isEmpty(editText.getText())) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);

                }
            }
        });


        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // An empty key or one longer than 40 characters shows a toast and returns false,
                // so the action is not consumed. A 40-character key is sent and a 41-character key
                // is not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = editText.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        Toast.makeText(getActivity(), "请输入关键词", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (key.length() > 40) {
                        Toast.makeText(getActivity(), "最多搜索40个字符", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    KeyboardUtil.closeKeyboard(editText, getActivity());
                    // keyWord is kept because getHtmlString later puts it into the result header.
                    keyWord = key;
                    Bundle bundle = new Bundle();
                    bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                    Message message = new Message();
                    message.setData(bundle);
                    MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
                    return true;
                }
                return false;
            }
        });

        deleteSearchHistory.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unRegisterMessageReceiver(this);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while the EditText still exists, before the view is torn down.
        KeyboardUtil.closeKeyboard(editText, getActivity());
        super.onDestroyView();
    }

    public void initRxBinding(View view) {
        // Close only finishes the activity after setting isManualClose, while back also broadcasts
        // CloseSearch with an empty message first.
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.closeKeyboard(editText, getActivity());
                isManualClose = true;
                getActivity().finish();
            }
        });
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtil.closeKeyboard(editText, getActivity());
                Message message = new Message();
                MessageManager.getInstance().sendMessage(SearchInnerEvent.CloseSearch, message);
                getActivity().finish();
            }
        });
        view.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String key = editText.getText().toString();
                // Uses the same limits as the keyboard search action, except that an empty key is
                // ignored with no toast.
                if (TextUtils.isEmpty(key)) {
                    return;
                } else if (key.length() > 40) {
                    Toast.makeText(getActivity(), "最多搜索40个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyboardUtil.closeKeyboard(editText, getActivity());
                keyWord = key;
                Bundle bundle = new Bundle();
                bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                Message message = new Message();
                message.setData(bundle);
                MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
            }
        });

        view.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the text is emptied, getHistory runs again. If the config still holds
                // results, those results come back instead of the history list.
                editText.setText(null);
                getHistory();
            }
        });
    }


    /**
     * Builds HTML for Html.fromHtml, with the keyword and the adapter's row count each wrapped in
     * a colored font tag. For keyWord "abc" and 5 rows, the header shows abc and 5 highlighted.
     */
    private String getHtmlString() {
        return "与“" + "<font color=\"#E34F3A\">" + keyWord + "</font>" + "”" + "相关的结果，" + "共" + "<font color=\"#E34F3A\">" + recycleViewAdapter.getItemCount() + "</font>" + "条";
    }


    private void getHistory() {
        // The history header and delete button are set first and stay only on the branch that
        // requests history.
        status_title.setText("历史搜索");
        deleteSearchHistory.setVisibility(View.VISIBLE);
        // When a non-empty result list is passed in, it is restored with its keyword and scroll
        // position, and no history request is sent.
        if (config != null && config.getSearchResult() != null && !config.getSearchResult().isEmpty()) {
            searchResult = config.getSearchResult();
            currentSearchPosition = config.getPosition();
            keyWord = config.getKeyWord();
            recycleViewAdapter.refreshData(searchResult);
            status_title.setText(Html.fromHtml(getHtmlString()));
            deleteSearchHistory.setVisibility(View.GONE);
            recycler_view.scrollToPosition(currentSearchPosition);
        } else {
            // History comes back asynchronously as a ShowSearchHistory message, which showHistory
            // handles.
            Message message = new Message();
            MessageManager.getInstance().sendMessage(SearchInnerEvent.GetSearchHistory, message);
        }
    }

    private void showHistory(ArrayList<String> datas) {
        isFormHistory = true;
        // Keeping the list lets a tap at a position be mapped back to its keyword.
        historys = datas;
        // An empty history clears the previous items, so no earlier rows stay on screen in
        // history mode.
        if (historys != null && !historys.isEmpty()) {
            recycleViewAdapter.refreshData(historys);
        } else {
            recycleViewAdapter.removeAllItems();
        }
    }


    private void initAdapter() {
        // The adapter and its click handling are built once per fragment instance.
        if (recycleViewAdapter == null) {
            recycleViewAdapter = new ReadSearchRecycleViewAdapter(getContext());
            recycleViewAdapter.setOnItemClickListener(new ReadSearchRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (isFormHistory) {
                        if (historys != null) {
                            // A history tap reruns the search with that keyword and keeps the
                            // screen open to receive the results.
                            keyWord = historys.get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                            Message message = new Message();
                            message.setData(bundle);
                            MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // A result tap broadcasts the row index, then closes the keyboard and the
                        // activity.
                        bundle.putInt(SearchInnerEvent.SearchResultItemClick, position);
                        Message message = new Message();
                        message.setData(bundle);
                        MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchResultItemClick, message);
                        KeyboardUtil.closeKeyboard(editText, getActivity());
                        getActivity().finish();
                    }
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.onSaveInstanceState();
            recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view.setAdapter(recycleViewAdapter);

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete_search_history) {
            // Empties the global history list and shows an empty list. isFormHistory stays as it
            // was.
            AppGlobal.searchDataList.clear();
            recycleViewAdapter.refreshData(new ArrayList<>());
        }
    }
}
