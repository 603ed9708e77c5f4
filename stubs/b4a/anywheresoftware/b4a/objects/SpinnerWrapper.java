/*
 * Stand-in for the Basic4Android runtime's SpinnerWrapper (not the vendor's code). ItemClick(position,
 * value) is raised for the user's pick only, not for a selection the code or the first layout makes.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	private ArrayAdapter<String> adapter;
	/** The position the code selected last; a selection of it raises nothing. */
	private int programmed;

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String itemClick = this.eventName + "_itemclick";
		adapter = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item, new ArrayList<String>());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		getObject().setAdapter(adapter);
		getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (position == programmed)
					return;
				programmed = position;
				ba.raiseEvent(getObject(), itemClick, position, adapter.getItem(position));
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public void Add(String item) {
		adapter.add(item);
		if (adapter.getCount() == 1)
			setSelectedIndex(0);
	}

	public void AddAll(List items) {
		for (Object o : items.getObject())
			Add(String.valueOf(o));
	}

	public void Clear() {
		adapter.clear();
		programmed = 0;
	}

	public String GetItem(int index) {
		return adapter.getItem(index);
	}

	public int IndexOf(String item) {
		return adapter.getPosition(item);
	}

	public void setSelectedIndex(int index) {
		programmed = index;
		getObject().setSelection(index);
	}

	public int getSelectedIndex() {
		return getObject().getSelectedItemPosition();
	}

	public String getSelectedItem() {
		int i = getSelectedIndex();
		return i < 0 ? "" : adapter.getItem(i);
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}
}
