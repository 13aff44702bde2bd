/*
 * Drives the search screen by exchanging messages with the reader through the MessageManager
 * singleton rather than calling it directly. Submitting a keyword posts a SearchEvent; results
 * come back as a SearchBackDataEvent and replace the list. An empty query box shows past keywords,
 * requested with GetSearchHistory and answered by ShowSearchHistory. Which list is on screen is
 * tracked by a mode flag that decides whether a tapped row reruns a search or reports a result
 * position and closes the activity. Results already held in the launch config are shown first
 * instead of history.
 */
package com.galronor.readbox.epub.search;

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

import com.galronor.readbox.R;
import com.galronor.readbox.ResourceConfig;

import java.util.ArrayList;

import org.geometerplus.android.fbreader.core.search.MessageLooper;
import org.geometerplus.android.fbreader.core.search.MessageManager;
import org.geometerplus.android.fbreader.core.search.ReadSearchRecycleViewAdapter;
import org.geometerplus.android.fbreader.core.search.SearchInnerEvent;
import org.geometerplus.android.fbreader.util.KeyboardUtil;

public class SearchFragment extends Fragment {
    /**
     * Read from the arguments in onViewCreated; if there are no arguments it stays null, and
     * getHistory then asks for history instead.
     */
    private ResourceConfig config;
    private ReadSearchRecycleViewAdapter recycleViewAdapter;
    private RecyclerView recycler_view;
    private TextView status_title;
    private EditText editText;
    private ImageView clear;
    /**
     * Latest result rows, taken either from a returned message or from the launch config.
     */
    private ArrayList<String> searchResult;
    private String keyWord;
    boolean isManualClose = false;
    /**
     * Decides what a row tap means: showHistory sets it to true, and arriving search results set
     * it back to false.
     */
    private boolean isFormHistory = false;
    /**
     * The keywords shown in history mode; a history row tap reads its keyword from this list by
     * position.
     */
    private ArrayList<String> historys;
    /**
     * Taken from the config and used only to scroll the restored results back to where the reader
     * was.
     */
    private int currentSearchPosition = 0;

    /**
     * Stores the config under the same simple-name key that onViewCreated reads back.
     */
    public static Fragment newInstance(ResourceConfig config) {
        Fragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ResourceConfig.class.getSimpleName(), config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here ties both receivers to the fragment instance rather than its view, and
        // they stay until onDestroy removes them.
        registerEvent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The config has to be read before getHistory runs at the end of this method, since
            // that call branches on it.
            config = (ResourceConfig) arguments.getSerializable(ResourceConfig.class.getSimpleName());
        }
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initRxBinding(view);
        initAdapter();
        // Runs last because it writes to the status title, the adapter and the recycler view,
        // which initView and initAdapter have just set up.
        getHistory();
    }

    private void registerEvent() {
        // A result message ends history mode, so later taps report a result position. A non-empty
        // list replaces the rows and shows the summary; a null or empty list clears the rows and
        // shows the no-result text.
        MessageManager.getInstance().registerMessageReceiver(this,
                SearchInnerEvent.SearchBackDataEvent, new MessageLooper.OnMessageListener() {
                    @Override
                    public void onMessage(Message message) {
                        if (message != null) {
                            Bundle bundle = message.getData();
                            if (bundle != null) {
                                isFormHistory = false;
                                searchResult = bundle.getStringArrayList(SearchInnerEvent.SearchBackDataEvent);
                                if (searchResult != null && !searchResult.isEmpty()) {
                                    recycleViewAdapter.refreshData(searchResult);
                                    // Built after refreshData because the summary reads the
                                    // adapter's item count.
                                    status_title.setText(Html.fromHtml(getHtmlString()));
                                } else {
                                    recycleViewAdapter.removeAllItems();
                                    status_title.setText("未搜索到结果");
                                }
                            }
                        }
                    }
                });

        MessageManager.getInstance().registerMessageReceiver(this,
                SearchInnerEvent.ShowSearchHistory, new MessageLooper.OnMessageListener() {
                    @Override
                    public void onMessage(Message message) {
                        // Answers the GetSearchHistory request sent from getHistory.
                        Bundle bundle = message.getData();
                        if (bundle != null) {
                            ArrayList<String> historys = bundle.getStringArrayList(SearchInnerEvent.ShowSearchHistory);
                            // A null list is ignored. An empty one still switches to history mode
                            // and clears the adapter's previous rows.
                            if (historys != null) {
                                showHistory(historys);
                            }
                        }
                    }
                });
    }

    private void initView(View view) {
        editText = view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.editText);
        clear = view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.clear);
        status_title = view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.status_title);
        recycler_view = view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.recycler_view);
        // Shows the clear icon only while the box holds text; clearing the box through the icon
        // hides it again here.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editText.getText())) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }
        });
        // Handles only the keyboard's search action. It returns true only when a search is posted;
        // an empty query or one over 40 characters shows a toast and returns false. Example: a
        // 41-character query shows the length toast and posts nothing.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String editTextStr = editText.getText().toString();
                    if (TextUtils.isEmpty(editTextStr)) {
                        Toast.makeText(getActivity(), "请输入关键词", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (editTextStr.length() > 40) {
                        Toast.makeText(getActivity(), "最多搜索40个字符", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        // 隐藏软键盘
                        KeyboardUtil.closeKeyboard(editText, getActivity());
                        // Kept so the result summary can show the keyword once results arrive.
                        keyWord = editTextStr;
                        Bundle bundle = new Bundle();
                        bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                        Message message = new Message();
                        message.setData(bundle);
                        // The keyword rides in the bundle under the event's own name, which
                        // doubles as the message key.
                        MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    // 解绑操作
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every receiver registered for this fragment in registerEvent.
        MessageManager.getInstance().unRegisterMessageReceiver(this);
    }

    @Override
    public void onDestroyView() {
        // Closes the keyboard while the text view is still attached, before the view hierarchy
        // goes away.
        KeyboardUtil.closeKeyboard(editText, getActivity());
        super.onDestroyView();
    }

    /**
     * Wires the close, back, search and clear controls; close and back both hide the keyboard and
     * finish the activity.
     */
    public void initRxBinding(View view) {
        view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.closeKeyboard(editText, getActivity());
                isManualClose = true;
                getActivity().finish();
            }
        });

        view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.closeKeyboard(editText, getActivity());
                getActivity().finish();
            }
        });

        // Applies the same 40-character limit as the keyboard action, but an empty query does
        // nothing here, with no toast.
        view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editTextStr = editText.getText().toString();
                if (TextUtils.isEmpty(editTextStr)) {

                } else if (editTextStr.length() > 40) {
                    Toast.makeText(getActivity(), "最多搜索40个字符", Toast.LENGTH_SHORT).show();
                } else {
                    // 隐藏软键盘
                    KeyboardUtil.closeKeyboard(editText, getActivity());
                    keyWord = editTextStr;
                    Bundle bundle = new Bundle();
                    bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                    Message message = new Message();
                    message.setData(bundle);
                    MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
                }
            }
        });

        view.findViewById(org.geometerplus.zlibrary.ui.android.R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting null empties the box, which hides the clear icon through the text
                // watcher. getHistory then restores the config's results if it holds any, and
                // otherwise asks for history.
                editText.setText(null);
                getHistory();
            }
        });
    }

    private String getHtmlString() {
        // Example: keyword "abc" with three rows in the adapter gives the phrase with "abc" and
        // "3" both in the highlight color.
        return "与“<font color=\"#E34F3A\">" + keyWord + "</font>”相关的结果，共<font color=\"#E34F3A\">" + recycleViewAdapter.getItemCount() + "</font>条";
    }

    private void getHistory() {
        // Shown as the default; it is overwritten with the result summary when the config holds
        // results.
        status_title.setText("历史搜索");
        // Config results win over history. Without them, an empty message asks the reader for past
        // keywords, and the ShowSearchHistory receiver later fills the list.
        if (config != null && config.getSearchResult() != null && !config.getSearchResult().isEmpty()) {
            searchResult = config.getSearchResult();
            currentSearchPosition = config.getPosition();
            keyWord = config.getKeyWord();
            recycleViewAdapter.refreshData(searchResult);
            status_title.setText(Html.fromHtml(getHtmlString()));
            // Scrolls to the saved position so the reader sees the result they last opened.
            recycler_view.scrollToPosition(currentSearchPosition);
        } else {
            Message message = new Message();
            MessageManager.getInstance().sendMessage(SearchInnerEvent.GetSearchHistory, message);
        }
    }

    private void showHistory(ArrayList<String> historys) {
        // Switches taps to history mode even for an empty list, whose rows are then cleared.
        isFormHistory = true;
        this.historys = historys;
        if (historys != null && !historys.isEmpty()) {
            recycleViewAdapter.refreshData(historys);
        } else {
            recycleViewAdapter.removeAllItems();
        }
    }

    private void initAdapter() {
        // The adapter and click listener are built once per fragment instance; later calls only
        // attach them to the current view.
        if (recycleViewAdapter == null) {
            recycleViewAdapter = new ReadSearchRecycleViewAdapter(getContext());
            recycleViewAdapter.setOnItemClickListener(new ReadSearchRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Bundle bundle;
                    // In history mode a tap reruns the search with that keyword and keeps the
                    // screen open. Otherwise it posts the tapped result's position, hides the
                    // keyboard and finishes the activity.
                    if (isFormHistory) {
                        if (historys != null) {
                            keyWord = historys.get(position);
                            bundle = new Bundle();
                            bundle.putString(SearchInnerEvent.SearchEvent, keyWord);
                            Message message = new Message();
                            message.setData(bundle);
                            MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchEvent, message);
                        }
                    } else {
                        bundle = new Bundle();
                        bundle.putInt(SearchInnerEvent.SearchResultItemClick, position);
                        Message message = new Message();
                        message.setData(bundle);
                        MessageManager.getInstance().sendMessage(SearchInnerEvent.SearchResultItemClick, message);
                        KeyboardUtil.closeKeyboard(editText, getActivity());
                        getActivity().finish();
                    }
                }
            });
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.onSaveInstanceState();
        // A new layout manager is set each time a view is built, since a recreated RecyclerView
        // starts without one while the adapter is reused.
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(recycleViewAdapter);
    }

}
