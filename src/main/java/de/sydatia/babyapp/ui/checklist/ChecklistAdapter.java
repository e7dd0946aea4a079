/*
 * Adapter for a single checklist's detail screen. One list holds both section headers
 * (SublistItem) and rows (ChecklistItem.Item), and sectionHeader records which positions are
 * headers so the right layout is chosen. Editable rows show an EditText that writes its trimmed
 * text back into the item, and the other rows show a checkbox or plain text. Checking a box and
 * deleting by long press both persist through ListDataHandler. Deletion casts the context to
 * ChecklistDetailActivity to reach its mChecklistItem.
 */
package de.sydatia.babyapp.ui.checklist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.model.checklist.ChecklistItem;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;

class ChecklistAdapter extends BaseAdapter {
	public static final int TYPE_ITEM = 0;
	public static final int TYPE_SEPARATOR = 1;

	/**
	 * Holds headers and rows together; the type of an entry depends only on whether its position
	 * is in sectionHeader.
	 */
	private ArrayList<Object> mData = new ArrayList<>();
	/**
	 * Positions of header entries in mData, kept in step by addSectionHeaderItem and remove.
	 */
	private ArrayList<Integer> sectionHeader = new ArrayList<>();

	private LayoutInflater mInflater;
	private Context context;

	public ChecklistAdapter(Context context) {
		this.context = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addItem(final Object item) {
		mData.add(item);
		notifyDataSetChanged();
	}

	public void addSectionHeaderItem(final Object item) {
		mData.add(item);
		// The header was just appended, so its position is the last index.
		sectionHeader.add(mData.size() - 1);
		notifyDataSetChanged();
	}

	/**
	 * Headers after the removed position move up by one, for example headers at 0 and 4 become 0
	 * and 3 after removing row 2.
	 */
	private void remove(int position) {
		for (int i = 0; i < sectionHeader.size(); i++) {
			if (sectionHeader.get(i) > position) {
				sectionHeader.set(i, sectionHeader.get(i) - 1);
			}
		}
		mData.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Checks the header positions one by one on every call.
		return sectionHeader.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of type constants so that ListView only hands back a recycled view
		// of the same type, whose tag holds the matching holder.
		return 2;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		RowViewHolder rowViewHolder = null;
		SectionViewHolder sectionViewHolder = null;
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
				case TYPE_ITEM:
					rowViewHolder = new RowViewHolder();
					convertView = mInflater.inflate(
							R.layout.listen_list_section_list_item, parent, false);
					rowViewHolder.cbListItem = (CheckBox) convertView.findViewById(R.id.cb_section_header_1);
					rowViewHolder.etListItem = (EditText) convertView.findViewById(R.id.et_enrty);
					rowViewHolder.tvListItem = (TextView) convertView.findViewById(R.id.tv_section_header_1);
					TypefaceUtils.setTypeface(convertView, TypefaceUtils.typefaceBoloRegular);
					convertView.setTag(rowViewHolder);
					break;
				case TYPE_SEPARATOR:
					sectionViewHolder = new SectionViewHolder();
					convertView = mInflater.inflate(R.layout.listen_list_section_header, parent, false);
					sectionViewHolder.tvSection1 = (TextView) convertView.findViewById(R.id.tv_section_header_1);
					sectionViewHolder.tvSection2 = (TextView) convertView.findViewById(R.id.tv_section_header_2);
					TypefaceUtils.setTypeface(convertView, TypefaceUtils.typefaceBoloRegular);
					convertView.setTag(sectionViewHolder);
					break;
			}
		}
		switch (type) {
			case TYPE_ITEM:
				rowViewHolder = (RowViewHolder) convertView.getTag();
				final ChecklistItem.Item ckItem = ((ChecklistItem.Item) getItem(position));
				if (ckItem.isEditable) {
					rowViewHolder.cbListItem.setVisibility(View.GONE);
					rowViewHolder.tvListItem.setVisibility(View.GONE);
					if (ckItem.isCheckBoxListItem) {
						rowViewHolder.etListItem.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.list_check_selector, 0, 0, 0);
					} else {
						rowViewHolder.etListItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
					rowViewHolder.etListItem.setVisibility(View.VISIBLE);
					// Focus is requested every time an editable row is bound.
					rowViewHolder.etListItem.requestFocus();
					// The EditText's tag holds its current watcher, and removing it keeps a
					// recycled field from still writing into the item it showed before.
					final TextWatcher oldCheckListWatcher = (TextWatcher) rowViewHolder.etListItem.getTag();
					if(oldCheckListWatcher != null){
						rowViewHolder.etListItem.removeTextChangedListener(oldCheckListWatcher);
					}
					TextWatcher textWatcher = new TextWatcher() {
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count, int after) {

						}

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

						}

						@Override
						public void afterTextChanged(Editable s) {
							// Updates the title only in memory; nothing is committed here.
							ckItem.title = s.toString().trim();
						}
					};
					rowViewHolder.etListItem.addTextChangedListener(textWatcher);
					rowViewHolder.etListItem.setTag(textWatcher);
					// setText fires the watcher added just above, so the stored title is trimmed
					// at once, for example " Milch " becomes "Milch".
					rowViewHolder.etListItem.setText(ckItem.title);
				} else {
					if (ckItem.isCheckBoxListItem) {
						rowViewHolder.cbListItem.setVisibility(View.VISIBLE);
						rowViewHolder.tvListItem.setVisibility(View.GONE);
					} else {
						rowViewHolder.cbListItem.setVisibility(View.GONE);
						rowViewHolder.tvListItem.setVisibility(View.VISIBLE);
					}
					rowViewHolder.etListItem.setVisibility(View.GONE);
				}
				// Both views get the title whatever their visibility, because recycling can show
				// either one for a later item.
				rowViewHolder.cbListItem.setText(ckItem.title);
				rowViewHolder.tvListItem.setText(ckItem.title);
				// Removes the item from the activity's checklist and persists it, then drops it
				// from mData at the position captured when the row was bound.
				final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((ChecklistDetailActivity) context).mChecklistItem.remove(ckItem);
						ListDataHandler.getInstance(context).commit(context);
						remove(position);
						notifyDataSetChanged();
					}
				};
				// Only the checkbox gets a long-press delete; plain text rows and editable rows
				// have none.
				rowViewHolder.cbListItem.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						AlertDialog.Builder ad = new AlertDialog.Builder(context);
						ad.setMessage("Soll der Eintrag gelöscht werden?");
						ad.setPositiveButton("Ja", listener);
						ad.setNegativeButton("Nein", null);

						AlertDialog dialog = ad.create();
						dialog.show();
						return true;
					}
				});
				// Installed before setChecked below, so a recycled checkbox whose state differs
				// from this item's fires it, which assigns the same value and commits.
				rowViewHolder.cbListItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
												 boolean isChecked) {
						ckItem.isChecked = isChecked;
						ListDataHandler.getInstance(context).commit(context);
						notifyDataSetChanged();
					}
				});
				rowViewHolder.cbListItem.setChecked(ckItem.isChecked);
				break;
			case TYPE_SEPARATOR:
				sectionViewHolder = (SectionViewHolder) convertView.getTag();
				ChecklistItem.SublistItem item = (ChecklistItem.SublistItem) getItem(position);
				sectionViewHolder.tvSection1.setText(item.title);
				// Rebuilt on every bind, for example 2 of 5 items checked gives "2 von 5". The
				// notifyDataSetChanged after a check keeps the count current.
				sectionViewHolder.tvSection2.setText(String.format("%d von %d", item.getCheckedCount(), item.items.size()));
				break;
		}

		return convertView;
	}

	public static class ViewHolder {
		public TextView textView;
	}

	/**
	 * Holds the three alternative views of a row: the EditText for editable items, otherwise the
	 * checkbox or the text view.
	 */
	private static class RowViewHolder {

		CheckBox cbListItem;
		TextView tvListItem;
		EditText etListItem;

	}

	private static class SectionViewHolder {

		TextView tvSection1;
		TextView tvSection2;
	}
}
