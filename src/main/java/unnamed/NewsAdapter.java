/*
 * Shows news stories in a list. onCreateViewHolder inflates the item layout and wraps its binding
 * in a NewsViewHolder. onBindViewHolder fills in the version, a reformatted date and the content
 * text from the StoryNews at that position.
 */
package unnamed;

import com.talrono.vpns.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import timber.log.Timber;

public final class NewsAdapter extends ListAdapter<WhatNewsResponse.StoryNews, NewsViewHolder> {
	@Override
	public final void onBindViewHolder(NewsViewHolder holder, int i) {
		NewsViewHolder viewHolder = (NewsViewHolder) holder;
		viewHolder.getClass();
		Object item = getItem(i);
		// Items must be StoryNews: a null item throws NullPointerException, and any other type
		// throws ClassCastException.
		item.getClass();
		WhatNewsResponse.StoryNews storyNews = (WhatNewsResponse.StoryNews) item;
		ItemNewsBinding binding = viewHolder.binding;
		binding.versionText.setText(storyNews.getVersion());
		TextView textView = binding.dateText;
		String updatedAt = storyNews.getUpdatedAt();
		updatedAt.getClass();
		Date date;
		try {
			// The timestamp is parsed with a literal T and Z in the device locale, as UTC. Any parse
			// failure is logged and the current time is shown instead, so a malformed date does
			// not stop the bind.
			SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-d'T'H:mm:ss.SSS'Z'", Locale.getDefault());
			parser.setTimeZone(TimeZone.getTimeZone("UTC"));
			date = parser.parse(updatedAt);
			date.getClass();
		} catch (Exception e) {
			Timber.Forest.e(e);
			date = new Date();
		}
		// Shows a two-digit day, the full month name and a four-digit year in the device locale.
		String format = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
		format.getClass();
		textView.setText(format);
		binding.contentText.setText(storyNews.getContent());
	}

	@Override
	public final NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		viewGroup.getClass();
		// attachToRoot is false because the RecyclerView attaches the row itself.
		return new NewsViewHolder(Objects.requireNonNull(ItemNewsBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false))));
	}

	public NewsAdapter(DiffUtil.ItemCallback<WhatNewsResponse.StoryNews> diffCallback) {
		super(diffCallback);
	}
}
