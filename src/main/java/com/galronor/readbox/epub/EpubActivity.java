/*
 * Hosts the EPUB reader fragment for a book described by intent extras. Both onCreate and
 * onNewIntent route through init. When the same book id arrives again, init reuses the open
 * fragment, starting read-aloud or jumping to a part. For another book it replaces the container's
 * fragment with a new EpubReadFragment.
 */
package com.galronor.readbox.epub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galronor.readbox.R;

public class EpubActivity extends AppCompatActivity implements SearchInnerInterface {

	private FragmentTransaction transaction;

	private EpubReadFragment epubReadFragment;

	private int resourceType;

	private long bookId;

	public static void start (Activity context, long bookId, String partCode, int startWord, int resourceType) {
		Intent intent = new Intent(context, EpubActivity.class);
		// Nothing is launched for a book id of 0. The extra keys written here are the ones init
		// reads back.
		if (bookId != 0) {
			intent.putExtra("bookId", bookId);
			intent.putExtra("partcode", partCode);
			intent.putExtra("start_word", startWord);
			intent.putExtra("resourceType", resourceType);
			context.startActivity(intent);
		}
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replacing the stored intent makes init read the new extras instead of those from the
		// first launch.
		setIntent(intent);

		init();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_epub);

		init();
	}

	private void init() {
		if(getIntent() != null && getIntent().getExtras() != null){
			// Missing extras fall back to resourceType 1, showTTS false, and 0 for the book id and
			// start word.
			int resourceType = getIntent().getExtras().getInt("resourceType", 1);
			long bookId = getIntent().getExtras().getLong("bookId");
			boolean showTTS = getIntent().getExtras().getBoolean("showTTS", false);
			String partCode = getIntent().getExtras().getString("partcode");
			int startWord = getIntent().getExtras().getInt("start_word");

			// same book already open: reuse the fragment instead of adding a new one
			if (this.bookId > 0 && this.bookId == bookId) {
				if (epubReadFragment != null) {
					// When read-aloud is requested it takes priority, and the part code is not
					// applied.
					if (showTTS) {
						epubReadFragment.onAloudClick();
					} else {
						if (!TextUtils.isEmpty(partCode)) {
							epubReadFragment.gotoPartCode(partCode, startWord);
						}
					}
				}

				return;
			}

			// A different book replaces the fragment in the container with a new one.
			this.resourceType = resourceType;
			// Because this.bookId starts at 0, the first call always reaches this point. A later
			// call with a different id replaces the fragment.
			this.bookId = bookId;

			String userId = getIntent().getExtras().getString("userId");
			String skuExternalId = getIntent().getExtras().getString("skuExternalId");
			long skuId = getIntent().getExtras().getLong("skuId");
			epubReadFragment = EpubReadFragment.newXXInstance(bookId, userId, partCode, startWord, showTTS, resourceType);
			transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.epubContainerLayout, epubReadFragment).commit();
		}
	}

	protected void switchFragment(Fragment fragment, int id) {
		if (null != fragment) {
			// Tags the fragment with its simple class name so it can later be found by that tag. A
			// null fragment does nothing.
			getSupportFragmentManager().beginTransaction()
					.replace(id, fragment, fragment.getClass().getSimpleName()).commit();
		}
	}

	@Override
	public void goSearch() {

	}
}
