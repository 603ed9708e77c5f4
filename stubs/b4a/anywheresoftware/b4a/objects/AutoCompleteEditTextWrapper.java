/* Stand-in for the Basic4Android runtime's AutoCompleteEditTextWrapper (not the vendor's code): suggestions and ItemClick(value). */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class AutoCompleteEditTextWrapper extends EditTextWrapper {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		final String itemClick = this.eventName + "_itemclick";
		final AutoCompleteTextView view = (AutoCompleteTextView) getObject();
		view.setThreshold(1);
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ba.raiseEvent(view, itemClick, String.valueOf(view.getAdapter().getItem(position)));
			}
		});
	}

	/** The suggestions offered as the user types; the list must be initialized. */
	public void SetItems(BA ba, List items) {
		ArrayList<String> texts = new ArrayList<String>();
		for (Object o : items.getObject())
			texts.add(String.valueOf(o));
		((AutoCompleteTextView) getObject()).setAdapter(new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_dropdown_item_1line, texts));
	}
}
