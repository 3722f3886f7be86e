/*
 * Shows one entry at a time from a raw text resource, lets the user step forward and back through
 * them, and shares the current one. onCreate parses the resource into Fact objects through
 * addFact, restores the saved position and wires the buttons. Each button handler moves counter
 * and then calls updateCounter, which saves the index to shared preferences and redraws the text
 * and category. The TextSwitcher builds its views through makeView, and a banner ad is added to
 * the main layout.
 */
package com.mirerio.yomama;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends Activity implements ViewSwitcher.ViewFactory{
	/**
	 * Filled in onCreate in file order; counter indexes into it.
	 */
	public ArrayList<Fact> items= new ArrayList<Fact>();
	private TextSwitcher textSwitcher;
	public static final String PREFS = "MyCustomPreferences";
	/**
	 * Index of the shown entry in items, saved under currentIndex by updateCounter.
	 */
	private int counter = 0;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // Add the ad.
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        RelativeLayout layout = findViewById(R.id.layout_main);
        layout.addView(adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);

		// The entries must be loaded before the saved index is checked against items.size() below;
		// a read failure is logged and keeps any lines already added.
		try {
    		InputStream iFile  = getResources().openRawResource(R.raw.inspiration);
    	      
    	    InputStreamReader inputreader = new InputStreamReader(iFile);
    	    BufferedReader buffreader = new BufferedReader(inputreader);
    	
    	    while (true) {
    	        String line = buffreader.readLine();
    	        if (line == null) break;
    	        this.addFact(line);
    	    }
    	    iFile.close(); // Close stream

		} catch (Exception e) {
		    Log.e("MainActivity", "Failed to load data from file", e);
		}
        // The listener fields come from field initializers, which run before onCreate, so they are
        // set by the time they are attached here.
        ImageButton nextButton=findViewById(R.id.NextButton);
        nextButton.setOnClickListener(nextButtonClickListener);
        ImageButton previousButton=findViewById(R.id.PreviousButton);
        previousButton.setOnClickListener(previousButtonClickListener);
        ImageButton mailButton=findViewById(R.id.MailButton);
        mailButton.setOnClickListener(mailButtonClickListener);
        //Load the user preferences
        SharedPreferences settings = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Restores the last shown index so the app reopens on the same fact, or on the first when
        // the saved index is past the end, as after an update with fewer lines.
        counter = settings.getInt("currentIndex", 0);
        if(counter >= items.size()){
        	counter=0;
        }

        // setFactory must run before updateCounter sets text, because the switcher's two TextViews
        // are built by makeView.
        textSwitcher=findViewById(R.id.textViewSwitcher);
        textSwitcher.setFactory(this);
        this.updateCounter();
	}

	/**
	 * Splits on ";;": "A;;B" gives item A and category B, while "A" or "A;;B;;C" give item A and
	 * category Unknown. String.split drops trailing empty parts, so "A;;" also falls to Unknown.
	 */
	public void addFact(String lineToParse){
		String[] result = lineToParse.split(";;");
		Fact item;
		if(result.length ==2){
			item = new Fact(result[0], result[1]);
		}else{
			item = new Fact(result[0], "Unknown");
		}
		
		this.items.add(item);
	}

	private View.OnClickListener nextButtonClickListener = new View.OnClickListener() { 
		 public void onClick(View v) {
			Log.d("MainActivity", "Next button selected");
		 	nextButtonSelected();
		 }

	 };
	 private View.OnClickListener previousButtonClickListener = new View.OnClickListener() { 
		 public void onClick(View v) {
			Log.d("MainActivity", "Previous button selected");
		 	previousButtonSelected();
		 }

	 };
	 private View.OnClickListener mailButtonClickListener = new View.OnClickListener() { 
		 public void onClick(View v) {
			Log.d("MainActivity", "Mail button selected");
		 	mailButtonSelected();
		 }
	 };

	/**
	 * Saves the index with commit, which writes before returning, then shows the entry. A literal
	 * backslash-n followed by a space becomes a blank line, so one\n two shows one and two with an
	 * empty line between.
	 */
	private void updateCounter(){	
        //We need an Editor object to make preference changes.
        SharedPreferences pref = getSharedPreferences(PREFS, MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putInt("currentIndex", counter);
        // Commit the edits!
        prefEditor.commit();

		textSwitcher.setText(items.get(counter).getItem().replace("\\n ", "\n\n"));
		ScrollView scrollView = findViewById(R.id.scrollView);
		// Returns to the top so a long entry is read from its start.
		scrollView.smoothScrollTo(0, 0);
		TextView categoryTextView=findViewById(R.id.categoryTextView);
		categoryTextView.setText(items.get(counter).getCategory() + " ");

	}


	public void nextButtonSelected(){
        Animation in = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        Animation out = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);
		// Wraps past the end: with 5 items, counter 4 becomes 5 and then 0.
		counter++;
		if(counter >= items.size()){
			counter=0;
		}
		this.updateCounter();
	}

	public void previousButtonSelected(){
		// On the first entry nothing happens: no wrap to the end, no animation change and no save.
		if(counter!=0){
	        Animation in = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
	        Animation out = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
	        textSwitcher.setInAnimation(in);
	        textSwitcher.setOutAnimation(out);
			counter--;
			this.updateCounter();
		}
	}

	public void mailButtonSelected(){
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // The body is the shareBody string, then the current text with the same line-break
        // replacement as updateCounter, then two newlines.
        i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareBody) + items.get(counter).getItem().replace("\\n ", "\n\n") +"\n\n");
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.shareSubject));
          Intent chooser = Intent.createChooser(i, getResources().getString(R.string.shareHeading));
          startActivity(chooser);
	}

	public View makeView() {
		TextView t = new TextView(this);
		// getDimension already returns pixels, so the size is set in px units to avoid scaling it
		// a second time.
		t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textViewFontSize));
		t.setTextColor(getResources().getColor(R.color.textViewColor));
		t.setTypeface(Typeface.SANS_SERIF);
		t.setShadowLayer(1, 1, 1, Color.LTGRAY);
		return t;
	}

}
