/*
 * Runs a video reading screen on top of BaseVideoReadFragment, taking a video id from its
 * arguments and adding a bound bottom layout, menu icons and a tap-to-dismiss overlay.
 * onCreateView builds the view model and inflates both layouts before handing off to the base
 * class; onViewCreated then adds the menu icons and the overlay; onActivityCreated opens the video
 * by id and asks the view model to load details. The view model and both bindings are fields set
 * in onCreateView, so the later callbacks depend on that order.
 */
package com.galronor.readbox.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galronor.readbox.R;
import com.galronor.readbox.databinding.FragmentMyVideoBinding;
import com.galronor.readbox.databinding.VideoMengcengLayoutBinding;
import com.galronor.readbox.util.PxDpUtils;
import com.norveto.mediaplay.video.BaseVideoReadFragment;
import com.norveto.mediaplay.video.core.IVideoReader;

public class MyVideoFragment extends BaseVideoReadFragment {

    private FragmentMyVideoBinding viewBinding;
    private VideoMengcengLayoutBinding mengcengBinding;
    private MyVideoReadViewModel viewModel;

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Nullable
    @Override
    protected View bindChildViewVideo() {
        return null;
    }

    @Nullable
    @Override
    protected View bindChildViewBotton() {
        // Reads viewBinding, which stays null until onCreateView has run, so calling this earlier
        // throws a NullPointerException.
        return viewBinding.parentLayout;
    }

    @Nullable
    @Override
    protected View bindChildViewFullScreen() {
        return null;
    }

    /**
     * The id goes in under the key "id" with putSerializable; initResourceConfig reads it back
     * with getSerializable and casts it to String, so both sides must use the same key.
     */
    public static MyVideoFragment newInstance(String videoId) {
        MyVideoFragment myVideoFragment = new MyVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", videoId);
        myVideoFragment.setArguments(bundle);
        return myVideoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initResourceConfig();
    }

    @Override
    protected void init(IVideoReader videoReader) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化ViewModel
        viewModel = new MyVideoReadViewModel(this, initResourceConfig());
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_my_video, container, false);
        viewBinding.setViewModel(viewModel);
        viewBinding.executePendingBindings();
        // Inflated with attachToRoot false, so the overlay is not added to container here;
        // initTopMenu later passes its root to addMengCengMenuView.
        mengcengBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.video_mengceng_layout, container, false);
        mengcengBinding.executePendingBindings();
        // The returned view comes from the base class; viewBinding's root is not returned here,
        // and its parentLayout is reached through bindChildViewBotton.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and uses mengcengBinding, which relies on onCreateView
        // having inflated it.
        initView();
        initTopMenu();
    }

    /**
     * Builds five icons that all use the same bookshelf image, each 35 dp square with 5 dp
     * padding; a tap on any icon shows a toast with its index. Icons 0 to 3 go to the top menu,
     * icon 4 goes to the bottom menu, and then the overlay is wired and added.
     */
    private void initTopMenu() {
        ImageView imageView0 = new ImageView(getContext());
        imageView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "0号image", Toast.LENGTH_SHORT).show();
            }
        });
        int width = PxDpUtils.dipToPx(getContext(), 35);
        int height = PxDpUtils.dipToPx(getContext(), 35);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        int padding = PxDpUtils.dipToPx(getContext(), 5);
        imageView0.setPadding(padding, padding, padding, padding);
        imageView0.setImageResource(R.mipmap.ic_read_bookshelf);
        imageView0.setLayoutParams(layoutParams);
        addTopMenuView(imageView0);

        ImageView imageView1 = new ImageView(getContext());
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "一号image", Toast.LENGTH_SHORT).show();
            }
        });
        width = PxDpUtils.dipToPx(getContext(), 35);
        height = PxDpUtils.dipToPx(getContext(), 35);
        layoutParams = new LinearLayout.LayoutParams(width, height);
        padding = PxDpUtils.dipToPx(getContext(), 5);
        imageView1.setPadding(padding, padding, padding, padding);
        imageView1.setImageResource(R.mipmap.ic_read_bookshelf);
        imageView1.setLayoutParams(layoutParams);
        addTopMenuView(imageView1);

        ImageView imageView2 = new ImageView(getContext());
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "2号image", Toast.LENGTH_SHORT).show();
            }
        });
        width = PxDpUtils.dipToPx(getContext(), 35);
        height = PxDpUtils.dipToPx(getContext(), 35);
        layoutParams = new LinearLayout.LayoutParams(width, height);
        padding = PxDpUtils.dipToPx(getContext(), 5);
        imageView2.setPadding(padding, padding, padding, padding);
        imageView2.setImageResource(R.mipmap.ic_read_bookshelf);
        imageView2.setLayoutParams(layoutParams);
        addTopMenuView(imageView2);

        ImageView imageView3 = new ImageView(getContext());
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "3号image", Toast.LENGTH_SHORT).show();
            }
        });
        width = PxDpUtils.dipToPx(getContext(), 35);
        height = PxDpUtils.dipToPx(getContext(), 35);
        layoutParams = new LinearLayout.LayoutParams(width, height);
        padding = PxDpUtils.dipToPx(getContext(), 5);
        imageView3.setPadding(padding, padding, padding, padding);
        imageView3.setImageResource(R.mipmap.ic_read_bookshelf);
        imageView3.setLayoutParams(layoutParams);
        addTopMenuView(imageView3);

        ImageView imageView4 = new ImageView(getContext());
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "4号image", Toast.LENGTH_SHORT).show();
            }
        });
        width = PxDpUtils.dipToPx(getContext(), 35);
        height = PxDpUtils.dipToPx(getContext(), 35);
        layoutParams = new LinearLayout.LayoutParams(width, height);
        padding = PxDpUtils.dipToPx(getContext(), 5);
        imageView4.setPadding(padding, padding, padding, padding);
        imageView4.setImageResource(R.mipmap.ic_read_bookshelf);
        imageView4.setLayoutParams(layoutParams);
        // The fifth icon goes to addBottomMenuView rather than to the top menu like the four
        // before it.
        addBottomMenuView(imageView4);

        // Tapping the overlay hides it with GONE, and nothing in this class makes it visible
        // again.
        mengcengBinding.mengceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mengcengBinding.mengceng.setVisibility(View.GONE);
            }
        });
        // The root is cast to ViewGroup, so the overlay layout must have a ViewGroup root or this
        // throws ClassCastException.
        addMengCengMenuView((ViewGroup) mengcengBinding.getRoot());
    }

    private void initView() {

    }

    /**
     * Returns "0" when no arguments were set; if arguments exist without an "id" entry,
     * getSerializable yields null and so does this method. It is called from onCreate,
     * onCreateView and onActivityCreated, and each call reads the same arguments.
     */
    private String initResourceConfig() {
        String videoId = "0";
        Bundle arguments = getArguments();
        if (arguments != null) {
            videoId = (String) arguments.getSerializable("id");
        }
        return videoId;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so viewModel is already set when
        // initDataDetail is called; the video opens with the argument id and an empty second
        // argument.
        openVideo(initResourceConfig(), "");
        viewModel.initDataDetail();
    }

}
