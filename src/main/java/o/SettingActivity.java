/*
 * Builds a settings screen whose widgets are filled from, and written back to, fields of the
 * shared ActiveActivityHolder.instance object, which saveSettings then commits to the default
 * SharedPreferences. onCreate picks a light or dark layout, sets up the spinners and registers the
 * listeners, and only then restores each widget from the holder. Radio groups write their holder
 * field the moment they change, while spinners, checkboxes and toggles are copied only when the
 * apply button runs. The three color buttons commit their own preference keys as soon as a color
 * is picked. onStart builds a SoundPool that the sound picker dialog uses for previews, and
 * onDestroy releases it.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import pririmex.foodquick.activity.MainActivity;

/**
 * The activity is the click listener for the back button and the three policy rows, which onClick
 * tells apart by view id. It is also the load listener of each SoundPool it builds, so a preview
 * plays as soon as its sample has loaded.
 */
public class SettingActivity extends Activity
		  implements View.OnClickListener, SoundPool.OnLoadCompleteListener
{
    //---UI
	//화면설정 
	private RadioGroup moneyViewGroup;
	/**
	 * Its listener sets the holder's nightMode and recolors the two address color buttons from the
	 * day or night pair. The layout itself is chosen only once, in onCreate.
	 */
	private RadioGroup nightModeGroup;
	private RadioGroup mapModeGroup;
	private RadioGroup allocPositionGroup;
	private RadioGroup mapAllocGroup;
	private RadioGroup myFoodAmtGroup;
	private RadioGroup qrcodeGroup;
	private RadioGroup pushMsgGroup;
	private RadioGroup refreshGroup;
	private RadioGroup otherDriverPopupGroup;
	private RadioGroup orderDetailMapGroup;
	/**
	 * Maps four radio buttons onto fontView values 0 to 3; its listener shows which id gives which
	 * value.
	 */
	private RadioGroup fontViewGroup;
	private RadioGroup orderMemoGroup;
	//오더설정
	private Spinner allocationSpinner;
	/**
	 * The order spinners store their selected position, not the label text, in the holder.
	 * Reordering an array resource therefore changes what the stored numbers mean.
	 */
	private Spinner vibrateSpinner;
	private Spinner lockSpinner;
	private Spinner mapButtonSpinner;
	private Spinner destinationSpinner;
	private Spinner messageSpinner;
	/**
	 * Checked stores playSoundSetting 1, which makes the sound picker preview through soundPool.
	 * Unchecked stores 0, which previews through a new MediaPlayer.
	 */
	private ToggleButton playSoundToggle;
	/**
	 * Copied straight into the holder's noSoundSetting on apply and saved under NoSoundSetting.
	 */
	private ToggleButton noSoundToggle;
  //---DATA
	
	int[] soundResIds = { R.raw.bell_01,
			                      R.raw.bell_05,
			                      R.raw.bell_04,
			                      R.raw.bell_06,
			                      R.raw.bell_07,
			                      R.raw.bell_08,
			                      R.raw.call_bell_01,
			                      R.raw.call_bell_02,
			                      R.raw.call_bell_03,
			                      R.raw.call_bell_04 };
	
	/**
	 * Rebuilt on every onStart and released in onDestroy, so it is null before the first start and
	 * after destruction; the sound dialog checks for null before loading. The dialog loads
	 * soundResIds[which], so the order of soundResIds must match the sound list.
	 */
	SoundPool soundPool;
	
	/**
	 * Holds the default shared preferences, the one store for every key this screen writes.
	 */
	SharedPreferences prefs;
	
  //---METHOD

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// The layout depends on the holder's nightMode at creation only. Changing the night-mode
		// radio later recolors buttons but does not swap this layout.
		if(ActiveActivityHolder.instance.nightMode == true)
		    setContentView(R.layout.activity_setting_dark);
		else
		    setContentView(R.layout.activity_setting);
		
		// The back arrow goes to onClick, which starts the main screen instead of calling finish.
		findViewById(R.id.edit_back_btn).setOnClickListener(this);
		
		playSoundToggle = (ToggleButton)findViewById(R.id.playsound_toggle_btn);
		noSoundToggle = (ToggleButton)findViewById(R.id.playsound_toggle_btn_2);
		
		// The three policy rows share onClick, which opens a fixed page for each one.
		findViewById(R.id.lay_terms_of_use).setOnClickListener(this);
		findViewById(R.id.lay_privacy_policy).setOnClickListener(this);
		findViewById(R.id.lay_tracking_policy).setOnClickListener(this);
		
		// Keeps the display awake only while this window is shown.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

     //--화면설정 
		//머니화면	            
		moneyViewGroup = (RadioGroup)findViewById(R.id.moneyViewRadioGroup);
		//night mode
		nightModeGroup = (RadioGroup)findViewById(R.id.nightModeRadioGroup);
		//맵모드
		mapModeGroup = (RadioGroup)findViewById(R.id.mapModeRadioGroup);
		//배달위치
		allocPositionGroup =  (RadioGroup)findViewById(R.id.allocPositionRadioGroup);
		//배달지도
		mapAllocGroup =  (RadioGroup)findViewById(R.id.mapAllocRadioGroup);
		//내음식앰넌트
		myFoodAmtGroup =  (RadioGroup)findViewById(R.id.myFoodAmtRadioGroup);
		//qrcode
		qrcodeGroup =  (RadioGroup)findViewById(R.id.qrcodeRadioGroup);
		//고객푸쉬
		pushMsgGroup =  (RadioGroup)findViewById(R.id.pushMsgRadioGroup);
		//새로고침
		refreshGroup =  (RadioGroup)findViewById(R.id.refreshRadioGroup);
		//다른기사팝업
		otherDriverPopupGroup =  (RadioGroup)findViewById(R.id.otherDriverPopupGroup);
		//오더디테일맵
		orderDetailMapGroup =  (RadioGroup)findViewById(R.id.orderDetailMapGroup);
		//폰트크기
		fontViewGroup =  (RadioGroup)findViewById(R.id.fontViewRadioGroup);
		//오더메모
		orderMemoGroup =  (RadioGroup)findViewById(R.id.orderMemoRadioGroup);
		
		// The shared-order section appears only when the settings flag begins with "T"; the sort
		// adapter below tests for an exact match on "T" instead.
		if(ActiveActivityHolder.instance.settings.flag.startsWith("T")){
			
			((LinearLayout)findViewById(R.id.sharegroup)).setVisibility(View.VISIBLE);
		}
		
		// The extra order group shows only when the holder's extraVisible is set, and the base
		// settings button resets that flag to false.
		if(ActiveActivityHolder.instance.extraVisible == true)
	    ((LinearLayout)findViewById(R.id.myorder_group)).setVisibility(View.VISIBLE);
  	
		((ToggleButton)findViewById(R.id.right_toggle_btn)).setChecked(ActiveActivityHolder.instance.orderPopup);
		((ToggleButton) findViewById(R.id.button_hasprinter)).setChecked(ActiveActivityHolder.instance.hasPrinter);
		//폰트 사이즈
		Spinner fontSizeSpinner = (Spinner)SettingActivity.this.findViewById(R.id.fontsize_spinner);
		// Every spinner here follows the same steps: an adapter from a string array, a dropdown
		// layout, prompt text and left padding. Its selection is restored near the end of
		// onCreate, after all listeners exist.
		ArrayAdapter<CharSequence> sadpt = ArrayAdapter.createFromResource(this, R.array.fontsize_array, android.R.layout.simple_spinner_item);
		sadpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fontSizeSpinner.setAdapter(sadpt);
		fontSizeSpinner.setPrompt("폰트사이즈를 선택하세요. \n(취소:뒤로가기)");
		fontSizeSpinner.setPadding(15, 0, 0, 0);
		
		//GPS MAP
		Spinner mapSpinner = (Spinner)SettingActivity.this.findViewById(R.id.mapselect_spinner);
		ArrayAdapter<CharSequence> madpt = ArrayAdapter.createFromResource(this, R.array.map_array, android.R.layout.simple_spinner_item);
		madpt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mapSpinner.setAdapter(madpt);
		mapSpinner.setPrompt("사용할 맵을 선택하세요. \n(취소:뒤로가기)");
		mapSpinner.setPadding(15, 0, 0, 0);
		// This final alias lets the anonymous listener reach the activity for the app check, the
		// spinner lookup and the dialog.
		final SettingActivity activity = this;
		mapSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
  
				// Position 0 needs an app that MapAppChecker must find installed. If it is
				// missing, the spinner snaps back to the holder's saved mapType, so it stays on 0
				// only when 0 was already saved. Example: saved mapType 1, the user picks 0
				// without the app, and the selection returns to 1 before the dialog opens.
				if(position == 0 && !MapAppChecker.isKakaoMapInstalled(activity)){
					
					((Spinner)activity.findViewById(R.id.mapselect_spinner)).setSelection(ActiveActivityHolder.instance.mapType);
					
					// Offers to open the install page; the selection has already been reverted
					// before the dialog appears.
					showNoMapDialog(activity);
				}
			}
  
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
	   
	      // 다른 값이 선택되지 않을 때 호출된다.

		   }

		});
		
		//오더 정렬
		Spinner sortSpinner = (Spinner)SettingActivity.this.findViewById(R.id.SortTypeSpinner);
		// The array resource depends on whether the settings flag equals "T" exactly, and the two
		// numeric values are passed straight in as resource ids.
		ArrayAdapter<CharSequence> adpt2 = ArrayAdapter.createFromResource(this, 
			ActiveActivityHolder.instance.settings.flag.equals("T")? 2130903052 : 2130903051, android.R.layout.simple_spinner_item);
		adpt2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    sortSpinner.setAdapter(adpt2);
	    sortSpinner.setPrompt("오더 정렬 방법을 선택하세요. \n(취소:뒤로가기)");
	    sortSpinner.setPadding(15, 0, 0, 0);
	    
	    TextView sortText = (TextView)findViewById(R.id.sort_text);
	    // Sort orders 1 to 6 from the settings fix the ordering: the spinner is hidden and a fixed
	    // label is shown instead. Any other value, including 0, leaves the spinner visible. The
	    // hidden spinner still gets its selection restored from sortType, so apply saves that
	    // value unchanged.
	    if(ActiveActivityHolder.instance.settings != null)
	    {
		    if(ActiveActivityHolder.instance.settings.sortOrder == 1)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("시간순 정렬");
		    }
		    else if(ActiveActivityHolder.instance.settings.sortOrder == 2)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("자사 + 시간순 정렬");
		    }
		    else if(ActiveActivityHolder.instance.settings.sortOrder == 3)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("거리순 정렬");
		    }
		    else if(ActiveActivityHolder.instance.settings.sortOrder == 4)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("자사 + 거리순 정렬");
		    }
		    else if(ActiveActivityHolder.instance.settings.sortOrder == 5)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("접수순 정렬");
		    }
		    else if(ActiveActivityHolder.instance.settings.sortOrder == 6)
		    {
		    	sortSpinner.setVisibility(View.GONE);
		    	sortText.setVisibility(View.VISIBLE);
		    	sortText.setText("자사 + 접수순 정렬");
		    }
	    }

		//공유 오더 색상 설정
		Spinner sharedColorSpinner = (Spinner)SettingActivity.this.findViewById(R.id.sharedcolorspinner);
		// sharedColor stores the chosen list position, not a color value.
		ArrayAdapter<CharSequence> adpt3 = ArrayAdapter.createFromResource(this, R.array.sharedcolorarray, android.R.layout.simple_spinner_item);
		adpt3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sharedColorSpinner.setAdapter(adpt3);
		sharedColorSpinner.setPrompt("지정하신 색상으로 공유 오더를 구분 하실 수 있습니다");
		sharedColorSpinner.setPadding(15, 0, 0, 0);
	    
	    //오더설정 - 배차
	    allocationSpinner = (Spinner)SettingActivity.this.findViewById(R.id.allocationSpinner);
 		// These order spinners are kept in fields so the apply listener can read them. The font,
 		// map, sort and shared color spinners are looked up again by id instead.
 		ArrayAdapter<CharSequence> adpt4 = ArrayAdapter.createFromResource(this, R.array.allocation_array, android.R.layout.simple_spinner_item);
 		adpt4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		allocationSpinner.setAdapter(adpt4);
 		allocationSpinner.setPrompt("지정된 설정으로 배차 후 화면이 이동됩니다");
 		allocationSpinner.setPadding(15, 0, 0, 0);
 		
	    //오더설정 - 진동
 		vibrateSpinner = (Spinner)SettingActivity.this.findViewById(R.id.vibrateSpinner);
 		ArrayAdapter<CharSequence> adpt5 = ArrayAdapter.createFromResource(this, R.array.vibrate_array, android.R.layout.simple_spinner_item);
 		adpt5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		vibrateSpinner.setAdapter(adpt5);
 		vibrateSpinner.setPrompt("신규 오더 등록 시 진동 발생을 설정합니다.");
 		vibrateSpinner.setPadding(15, 0, 0, 0);
 		
	    //오더설정 - 잠금
 		lockSpinner = (Spinner)SettingActivity.this.findViewById(R.id.lockSpinner);
 		ArrayAdapter<CharSequence> adpt6 = ArrayAdapter.createFromResource(this, R.array.lock_array, android.R.layout.simple_spinner_item);
 		adpt6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		lockSpinner.setAdapter(adpt6);
 		lockSpinner.setPrompt("오더 잠금 기능 사용을 설정합니다.");
 		lockSpinner.setPadding(15, 0, 0, 0);
 		
	    //오더설정 - 지도위치
 		mapButtonSpinner = (Spinner)SettingActivity.this.findViewById(R.id.mapButtonSpinner);
 		ArrayAdapter<CharSequence> adpt7 = ArrayAdapter.createFromResource(this, R.array.mapButton_array, android.R.layout.simple_spinner_item);
 		adpt7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		mapButtonSpinner.setAdapter(adpt7);
 		mapButtonSpinner.setPrompt("신규 오더 화면 지도 버튼의 위치를 설정합니다.");
 		mapButtonSpinner.setPadding(15, 0, 0, 0);
 		
	    //오더설정 - 도착지정보
 		destinationSpinner = (Spinner)SettingActivity.this.findViewById(R.id.destinationSpinner);
 		ArrayAdapter<CharSequence> adpt8 = ArrayAdapter.createFromResource(this, R.array.destination_array, android.R.layout.simple_spinner_item);
 		adpt8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		destinationSpinner.setAdapter(adpt8);
 		destinationSpinner.setPrompt("신규 오더 화면 도착지 정보 표시 방법을 설정합니다.");
 		destinationSpinner.setPadding(15, 0, 0, 0);
 		
	    //오더설정 - 메시지 보기
 		messageSpinner = (Spinner)SettingActivity.this.findViewById(R.id.messageSpinner);
 		ArrayAdapter<CharSequence> adpt9 = ArrayAdapter.createFromResource(this, R.array.message_array, android.R.layout.simple_spinner_item);
 		adpt9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
 		messageSpinner.setAdapter(adpt9);
 		messageSpinner.setPrompt("채팅메시지 보는 방법을 선택합니다.");
 		messageSpinner.setPadding(15, 0, 0, 0);
	    
 		//대기기능 미사용 때 그룹 hiding
 		LinearLayout queueGroup = (LinearLayout)findViewById(R.id.queue_group);
 		// The queue group is hidden when there are no settings or queueEnabled is false. Otherwise
 		// it is shown explicitly, so the layout default does not matter.
 		if(ActiveActivityHolder.instance.settings == null || ActiveActivityHolder.instance.settings.queueEnabled == false)
   		queueGroup.setVisibility(View.GONE);
 		else
 			queueGroup.setVisibility(View.VISIBLE);
 			
 		// Must be set before any color listener or saveSettings runs. They run only from later
 		// clicks, so assigning it here in onCreate is enough.
 		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		//기본설정 버튼
		findViewById(R.id.basesettingbutton).setOnClickListener(
			new View.OnClickListener()
			{
				// Overwrites a fixed set of holder fields with defaults, saves everything and
				// closes without setResult, so the caller gets the default cancelled result.
				// Fields not listed, such as myFoodAmt, refresh, noSoundSetting, orderSound,
				// cardSet and the color strings, keep their current values and are saved as they
				// are.
				@Override
				public void onClick(View v)
				{
					//폰트사이즈
					ActiveActivityHolder.instance.fontSize = 0;
					//맵
					ActiveActivityHolder.instance.mapType = 0;
					//오더 정렬
					ActiveActivityHolder.instance.sortType = 0;
					//새 오더 거리
					ActiveActivityHolder.instance.disView = true;
					//도착지위치
					ActiveActivityHolder.instance.endView = false;
					//요금보기
					ActiveActivityHolder.instance.moneyView = false;
					//공유오더색깔
					ActiveActivityHolder.instance.sharedColor = 0;
					//오더설정 - 배차 ************************************  
					ActiveActivityHolder.instance.allocationSetting = 0;
					//오더설정 - 진동 ************************************           
					ActiveActivityHolder.instance.vibrateSetting = 0;
					//오더설정 - 잠금 ************************************
					ActiveActivityHolder.instance.lockSetting = 0;
					//오더설정 - 지도위치 ************************************
					ActiveActivityHolder.instance.mapButtonSetting = 0;
					//오더설정 - 도착지정보 ************************************
					ActiveActivityHolder.instance.destinationTypeSetting = 0;
					//오더설정 - 메시지보기 ************************************
					ActiveActivityHolder.instance.messageTypeSetting = 1;
					//음성안내 및 효과음 설정 ***********************************  
					ActiveActivityHolder.instance.playSoundSetting = 0;
					//출력
					ActiveActivityHolder.instance.orderPopup = false;
					ActiveActivityHolder.instance.hasPrinter = false;
					
					// 1 is the value the money radio listener gives for any button other than
					// moneyYesRadio. fontView 1 below is also the value the load switch uses for
					// out-of-range numbers.
					ActiveActivityHolder.instance.moneyViewType = 1;
					ActiveActivityHolder.instance.nightMode = false;
					ActiveActivityHolder.instance.mapMode = false;
					ActiveActivityHolder.instance.allocPosition = false;
					ActiveActivityHolder.instance.mapAlloc = false;
				  ActiveActivityHolder.instance.extraVisible = false;
					ActiveActivityHolder.instance.qrcode = false;
					ActiveActivityHolder.instance.pushMsg = true;
					ActiveActivityHolder.instance.otherDriverPopup = false;
					ActiveActivityHolder.instance.orderDetailMap = false;
					ActiveActivityHolder.instance.fontView = 1;
					ActiveActivityHolder.instance.orderMemo = true;

					// Saved through saveSettings before finish, so the defaults persist even
					// though this screen's widgets are never updated to show them.
					saveSettings();
					
					Toast.makeText( SettingActivity.this, "기본설정을 적용했습니다.",
							Toast.LENGTH_SHORT ).show();
					finish();
				}
			});
		
		//설정저장 버튼
		findViewById( R.id.apply_button ).setOnClickListener(
			new View.OnClickListener()
			{
				// Copies the widgets that have no change listener into the holder. Radio group
				// values are not read here, because each group's listener already wrote its field
				// when the user changed it.
				@Override
				public void onClick( View v )
				{
					// Looked up again by id, because only the order spinners and sound toggles are
					// kept in fields.
					Spinner fontSizeSpin = (Spinner) findViewById(R.id.fontsize_spinner);
					Spinner mapvision = (Spinner)findViewById(R.id.mapselect_spinner);
					Spinner sortspnr = (Spinner)findViewById(R.id.SortTypeSpinner);
					CheckBox newviewchkbox = (CheckBox)findViewById(R.id.neworderdistance_toggle_btn);
					CheckBox endviewchkbox = (CheckBox)findViewById(R.id.endpoint_toggle_btn);
					CheckBox moneyview = (CheckBox)findViewById(R.id.devicelock_toggle_btn);
					Spinner sharedcolor = (Spinner)findViewById(R.id.sharedcolorspinner);
					
					//폰트사이즈
					ActiveActivityHolder.instance.fontSize = fontSizeSpin.getSelectedItemPosition();
					//맵
					ActiveActivityHolder.instance.mapType = mapvision.getSelectedItemPosition();
					//오더 정렬
					ActiveActivityHolder.instance.sortType = sortspnr.getSelectedItemPosition();
					//새 오더 거리
					ActiveActivityHolder.instance.disView = newviewchkbox.isChecked();
					//도착지위치
					ActiveActivityHolder.instance.endView = endviewchkbox.isChecked();
					//요금보기
					ActiveActivityHolder.instance.moneyView = moneyview.isChecked();
					//공유오더색깔                    
					ActiveActivityHolder.instance.sharedColor = sharedcolor.getSelectedItemPosition();
					//오더설정 - 배차 ************************************  
					ActiveActivityHolder.instance.allocationSetting = allocationSpinner.getSelectedItemPosition();
					//오더설정 - 진동 ************************************            
					ActiveActivityHolder.instance.vibrateSetting = vibrateSpinner.getSelectedItemPosition();
					//오더설정 - 잠금 ************************************
					ActiveActivityHolder.instance.lockSetting = lockSpinner.getSelectedItemPosition();
					//오더설정 - 지도위치 ************************************
					ActiveActivityHolder.instance.mapButtonSetting = mapButtonSpinner.getSelectedItemPosition();
					//오더설정 - 도착지정보 ************************************
					ActiveActivityHolder.instance.destinationTypeSetting = destinationSpinner.getSelectedItemPosition();
					//오더설정 - 메시지보기 ************************************
					ActiveActivityHolder.instance.messageTypeSetting = messageSpinner.getSelectedItemPosition();
					//음성안내 및 효과음 설정 ***********************************
					if( playSoundToggle.isChecked() == false )
					    ActiveActivityHolder.instance.playSoundSetting = 0;
					else
					    ActiveActivityHolder.instance.playSoundSetting = 1;					
					// Unlike playSoundSetting, which is stored as 0 or 1, this flag is kept as a
					// boolean.
					ActiveActivityHolder.instance.noSoundSetting = noSoundToggle.isChecked();					

					//출력
					ActiveActivityHolder.instance.orderPopup = ((ToggleButton)findViewById( R.id.right_toggle_btn)).isChecked();
					ActiveActivityHolder.instance.hasPrinter = ((ToggleButton)findViewById( R.id.button_hasprinter)).isChecked();
					//저장
					saveSettings();
					
					prefs.edit().apply();
					
					// RESULT_OK tells the caller the settings were applied; cancel and base
					// settings finish without setting a result.
					setResult(RESULT_OK);  
					finish();
				}
			});
		
		// Cancel only finishes. Radio choices made here are already in the holder and picked
		// colors are already committed, so cancel does not undo them. The radio choices are simply
		// not persisted until the next saveSettings.
		findViewById( R.id.cancel_button ).setOnClickListener(
			new View.OnClickListener()
			{
				@Override
				public void onClick( View v )
				{
					finish();
				}
			});
		
		 //화면설정 
		moneyViewGroup.setOnCheckedChangeListener(
			new RadioGroup.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					// moneyYesRadio gives 0 and every other button gives 1, the reverse of the
					// mapping the load code at the end of onCreate uses.
					ActiveActivityHolder.instance.moneyViewType = (moneyViewGroup.getCheckedRadioButtonId() == R.id.moneyYesRadio)?0:1;
				}
			});
		
		nightModeGroup.setOnCheckedChangeListener(
				new RadioGroup.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged( RadioGroup group, int checkedId )
					{
						 ActiveActivityHolder.instance.nightMode = (nightModeGroup.getCheckedRadioButtonId() == R.id.nightModeYesRadio);
						 
						 // Recoloring both address buttons right away shows the palette for the
						 // mode just chosen. The color listeners pick the night or day string by
						 // the same flag, so later edits go to that mode.
						 if(ActiveActivityHolder.instance.nightMode == true)
						 {
							 // Stored colors are six hex digits without "#", so it is added here.
							 // For "112233", parseColor returns an opaque color.
							 findViewById(R.id.newaddr_color).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.newAddrColorNight));
							 findViewById(R.id.fulladdr_color).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.fullAddrColorNight));
					  }
						 else
						 {
							 findViewById(R.id.newaddr_color).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.newAddrColor));
							 findViewById(R.id.fulladdr_color).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.fullAddrColor));
						 }
					}
				});
		
	  mapModeGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.mapMode = (mapModeGroup.getCheckedRadioButtonId() == R.id.mapModeYesRadio);
				}
			});
  
	  allocPositionGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					// True for any checked button other than the first, so only a boolean is kept
					// however many buttons the group has. The groups below use the same rule
					// against their own Radio0 button.
					ActiveActivityHolder.instance.allocPosition = (allocPositionGroup.getCheckedRadioButtonId() != R.id.allocPositionRadio0);
				}
			});
  
	  mapAllocGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.mapAlloc = (mapAllocGroup.getCheckedRadioButtonId() != R.id.mapAllocRadio0);
				}
			});  

	  myFoodAmtGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.myFoodAmt = (myFoodAmtGroup.getCheckedRadioButtonId() != R.id.myFoodAmtRadio0);
				}
			});  

	  qrcodeGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.qrcode = (qrcodeGroup.getCheckedRadioButtonId() != R.id.qrcodeRadio0);
				}
			});   
	  
	  pushMsgGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.pushMsg = (pushMsgGroup.getCheckedRadioButtonId() != R.id.pushMsgRadio0);
				}
			});
	  
	  refreshGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.refresh = (refreshGroup.getCheckedRadioButtonId() != R.id.refreshRadio0);
				}
			});
	  
	  
	  otherDriverPopupGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.otherDriverPopup = (otherDriverPopupGroup.getCheckedRadioButtonId() != R.id.otherDriverPopupRadio0);
				}
			});
	  
	  orderDetailMapGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.orderDetailMap = (orderDetailMapGroup.getCheckedRadioButtonId() != R.id.orderDetailMapRadio0);
				}
			});

	  fontViewGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					// Radio0 gives 0, Radio3 gives 3 and Radio2 gives 2. Any other button, or none
					// checked (id -1), gives 1.
					int viewType = (fontViewGroup.getCheckedRadioButtonId() == R.id.fontViewRadio0)?0:
						             ((fontViewGroup.getCheckedRadioButtonId() == R.id.fontViewRadio3)?3:
						             ((fontViewGroup.getCheckedRadioButtonId() == R.id.fontViewRadio2)?2:1));

					ActiveActivityHolder.instance.fontView = viewType;
				}
			});
	  
	  orderMemoGroup.setOnCheckedChangeListener(
		  new RadioGroup.OnCheckedChangeListener() 
		  {
				@Override
				public void onCheckedChanged( RadioGroup group, int checkedId )
				{
					ActiveActivityHolder.instance.orderMemo = (orderMemoGroup.getCheckedRadioButtonId() != R.id.orderMemoRadio0);
				}
			});
		
	  // The two address buttons start with the color pair that matches night mode, the same rule
	  // the night-mode listener applies later.
	  if(ActiveActivityHolder.instance.nightMode == true)
		{
		   ((Button)findViewById(R.id.newaddr_color)).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.newAddrColorNight));
		   ((Button)findViewById(R.id.fulladdr_color)).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.fullAddrColorNight));
		}
		else
		{
		   ((Button)findViewById(R.id.newaddr_color)).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.newAddrColor));
		   ((Button)findViewById(R.id.fulladdr_color)).setBackgroundColor(Color.parseColor("#" + ActiveActivityHolder.instance.fullAddrColor));
		}
	  
		// Declared locally so it can use the activity's prefs and findViewById. The activity it
		// stores is passed to ColorPickerDialog.
		final class NewAddrColorListener implements View.OnClickListener,
		ColorPickerDialog.OnColorChangedListener
		{
		private SettingActivity activity;
	
		NewAddrColorListener(SettingActivity activity){ this.activity = activity; }
		
		@Override
		public void onClick(View v) 
		{
			 // The picker starts from the stored six-digit hex parsed in base 16; for example
			 // "112233" gives 0x112233, with no alpha bits set.
			 String newAddrColor = (ActiveActivityHolder.instance.nightMode == true)?
				 ActiveActivityHolder.instance.newAddrColorNight :ActiveActivityHolder.instance.newAddrColor;
			 ColorPickerDialog cpd = new ColorPickerDialog( activity, Integer.parseInt(newAddrColor, 16), this );
			 cpd.dialog.show();		      
		}
		
		@Override
		public void onColorChanged( int color )
		{
		  // For an opaque ARGB color, toHexString gives eight digits: 0xFF112233 becomes
		  // "ff112233". substring(2, 8) drops the alpha pair and leaves "112233", the form
		  // parseColor expects after "#".
		  if(ActiveActivityHolder.instance.nightMode == true)
			    ActiveActivityHolder.instance.newAddrColorNight = Integer.toHexString(color).substring(2, 8);
		  else
			    ActiveActivityHolder.instance.newAddrColor = Integer.toHexString(color).substring(2, 8);
		  
		  ((Button)findViewById(R.id.newaddr_color)).setBackgroundColor(color);
		  
			// Committed at once under the key for the current mode, whether or not apply or cancel
			// follows. saveSettings later rewrites only the day keys.
			SharedPreferences.Editor editor = prefs.edit();
			if(ActiveActivityHolder.instance.nightMode == true)
				editor.putString("NewaddrColorNight", ActiveActivityHolder.instance.newAddrColorNight);
			else
				editor.putString("NewaddrColor", ActiveActivityHolder.instance.newAddrColor);
			editor.commit();		      
		}
	}	
	
	((Button)findViewById( R.id.newaddr_color)).setOnClickListener(
		new NewAddrColorListener( this ));	
	
	
	// Same pattern as the new address listener, for the full address color and its own day and
	// night keys.
	final class FullAddrColorListener implements View.OnClickListener,
	                                                                                                                                                                                ColorPickerDialog.OnColorChangedListener
	{
			private SettingActivity activity;
			
			FullAddrColorListener(SettingActivity activity){ this.activity = activity; }
			
			@Override
			public void onClick(View v) 
			{
			   String FullAddrColor = (ActiveActivityHolder.instance.nightMode == true)?
						 ActiveActivityHolder.instance.fullAddrColorNight:ActiveActivityHolder.instance.fullAddrColor;
				ColorPickerDialog cpd = new ColorPickerDialog( activity, Integer.parseInt(FullAddrColor, 16), this );
			  cpd.dialog.show();		      
			}
			
			@Override
			public void onColorChanged( int color )
			{
				// Picks the night or day field by the current nightMode, so each mode keeps its
				// own full address color.
				if(ActiveActivityHolder.instance.nightMode == true)
				    ActiveActivityHolder.instance.fullAddrColorNight = Integer.toHexString(color).substring(2, 8);
			  else
			      ActiveActivityHolder.instance.fullAddrColor = Integer.toHexString(color).substring(2, 8);
				
				((Button)findViewById( R.id.fulladdr_color)).setBackgroundColor(color);
	    
				SharedPreferences.Editor editor = prefs.edit();
				if(ActiveActivityHolder.instance.nightMode == true)
				    editor.putString("FulladdrColorNight", ActiveActivityHolder.instance.fullAddrColorNight);
				else
				    editor.putString("FulladdrColor", ActiveActivityHolder.instance.fullAddrColor);
				editor.commit();		      
			}
	}	
	
	((Button)findViewById( R.id.fulladdr_color)).setOnClickListener(
		new FullAddrColorListener( this ));	
	
	((Button)findViewById( R.id.runmemo_color)).setBackgroundColor(Color.parseColor("#"+ActiveActivityHolder.instance.runMemoColor));

	// The run memo color has one value with no night variant; it is loaded onto its button just
	// above and committed at once under RunMemoColor.
	final class RunMemoColorListener implements View.OnClickListener,
	                                                                                                                                                                          ColorPickerDialog.OnColorChangedListener
	{
		private SettingActivity activity;
		RunMemoColorListener(SettingActivity activity){
			
			this.activity = activity;
		}
	  @Override
		public void onClick(View v) 
		{
			ColorPickerDialog cpd = new ColorPickerDialog( activity, Integer.parseInt(ActiveActivityHolder.instance.runMemoColor, 16), this );
			cpd.dialog.show();		      
		}
			
		@Override
		public void onColorChanged( int color )
		{
	    // Same alpha-dropping conversion as the address colors: 0xFF112233 is stored as "112233".
	    ActiveActivityHolder.instance.runMemoColor = Integer.toHexString(color).substring(2, 8);
			((Button)findViewById( R.id.runmemo_color)).setBackgroundColor(color);
		
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("RunMemoColor", ActiveActivityHolder.instance.runMemoColor);
			editor.commit();		      
		}
	}	
	
  ((Button)findViewById( R.id.runmemo_color)).setOnClickListener(
  	new RunMemoColorListener( this ));		
	  
  //Config UI 셋팅(config 읽음)
  Spinner fontSizeView = (Spinner)findViewById(R.id.fontsize_spinner);
	// Widgets are restored only after every listener is registered. The radio check calls below
	// therefore also run their listeners, which write the holder again from the restored
	// selection.
	Spinner mapViewType = (Spinner)findViewById(R.id.mapselect_spinner);
  Spinner sortViewType = (Spinner)findViewById(R.id.SortTypeSpinner);
  CheckBox newViewCheck  = (CheckBox)findViewById(R.id.neworderdistance_toggle_btn);
	CheckBox endViewCheck  = (CheckBox)findViewById(R.id.endpoint_toggle_btn);
  CheckBox moneyViewCheck  = (CheckBox)findViewById(R.id.devicelock_toggle_btn);
  Spinner sharedColorView = (Spinner)findViewById(R.id.sharedcolorspinner);          
  Button setOrderSoundButton = (Button)findViewById(R.id.sound_order_select_btn);          
	      
	//폰트 사이즈
	fontSizeView.setSelection(ActiveActivityHolder.instance.fontSize);
	//맵
	mapViewType.setSelection(ActiveActivityHolder.instance.mapType);
	//오더 정렬
	sortViewType.setSelection(ActiveActivityHolder.instance.sortType);
	//새 오더 거리
	newViewCheck.setChecked(ActiveActivityHolder.instance.disView);
	//도착지 위치
	endViewCheck.setChecked(ActiveActivityHolder.instance.endView);
	//요금 보기
	moneyViewCheck.setChecked(ActiveActivityHolder.instance.moneyView);
	//공유 오더 색깔
	sharedColorView.setSelection(ActiveActivityHolder.instance.sharedColor);
	//오더설정 - 배차 ****************************************************************************                        
	allocationSpinner.setSelection(ActiveActivityHolder.instance.allocationSetting);                                   
	//오더설정 - 진동 ****************************************************************************                        
  vibrateSpinner.setSelection(ActiveActivityHolder.instance.vibrateSetting);                                                                                                                     
	//오더설정 - 잠금 ****************************************************************************                        
  lockSpinner.setSelection(ActiveActivityHolder.instance.lockSetting);                                                                                      
	//오더설정 - 지도위치 ************************************************************************                       
  mapButtonSpinner.setSelection(ActiveActivityHolder.instance.mapButtonSetting);                                             
	//오더설정 - 도착지정보 **********************************************************************                      
  destinationSpinner.setSelection(ActiveActivityHolder.instance.destinationTypeSetting);                                                                                      
	//오더설정 - 메시지보기 **********************************************************************                      
  messageSpinner.setSelection(ActiveActivityHolder.instance.messageTypeSetting);                        
	//오더설정 - 음성안내 ************************************************************************                    
  if(ActiveActivityHolder.instance.playSoundSetting == 0)
     playSoundToggle.setChecked(false);
  else if(ActiveActivityHolder.instance.playSoundSetting == 1)
     playSoundToggle.setChecked(true);
		                                
	//오더설정 - 무음 ****************************************************************************                     
  noSoundToggle.setChecked(ActiveActivityHolder.instance.noSoundSetting);
	                                                      
	//오더음 설정                                                 
  String[] orderSoundarray = getResources().getStringArray(R.array.soundvalue);
  // orderSound indexes the soundvalue array, so it must stay within that array's length. The sound
  // dialog's positive button sets it from the list position.
  setOrderSoundButton.setText(orderSoundarray[ActiveActivityHolder.instance.orderSound]);                   
	
	//화면설정 - 머니화면
	int moneyViewType = ActiveActivityHolder.instance.moneyViewType;
	moneyViewGroup.getChildCount();
	// moneyViewType 0 checks the Yes button, and any other value checks the other button, matching
	// the listener's 0-or-1 mapping.
	if(moneyViewType == 0)
			moneyViewGroup.check(R.id.moneyYesRadio);
		else
			moneyViewGroup.check(2131297000);
	
	//화면설정 - 나이트모드
	if(ActiveActivityHolder.instance.nightMode == false)
	    nightModeGroup.check(2131296978);
	else
		nightModeGroup.check(R.id.nightModeYesRadio);
	
	//화면설정 - 맵모드
	if(ActiveActivityHolder.instance.mapMode == false)
	    mapModeGroup.check(2131296975);
	else
		mapModeGroup.check(R.id.mapModeYesRadio);
	
	//화면설정 - 배달위치
	if(ActiveActivityHolder.instance.allocPosition == false)
	    allocPositionGroup.check(R.id.allocPositionRadio0);
	else
		allocPositionGroup.check(2131297001);
	
	//화면설정 - 배달지도
	if(ActiveActivityHolder.instance.mapAlloc == true)
	    mapAllocGroup.check(2131296982);
	else
		mapAllocGroup.check(R.id.mapAllocRadio0);
	
	//화면설정 - 내음식앰넌트
	if(ActiveActivityHolder.instance.myFoodAmt == true)
	    myFoodAmtGroup.check(2131296980);
	else
		myFoodAmtGroup.check(R.id.myFoodAmtRadio0);

	//화면설정 - qrcode
	if(ActiveActivityHolder.instance.qrcode == true)
	    qrcodeGroup.check(2131296994);
	else
		qrcodeGroup.check(R.id.qrcodeRadio0);

	//화면설정 - 고객푸쉬
	if(ActiveActivityHolder.instance.pushMsg == true)
	    pushMsgGroup.check(2131296992);
	else
		pushMsgGroup.check(R.id.pushMsgRadio0);
	
	//화면설정 - 새로고침
	if(ActiveActivityHolder.instance.refresh == true)
	    refreshGroup.check(2131296996);
	else
		refreshGroup.check(R.id.refreshRadio0);
	
	//화면설정 - 다른기사 팝업
	if(ActiveActivityHolder.instance.otherDriverPopup == true)
	    otherDriverPopupGroup.check(2131296990);
	else
		otherDriverPopupGroup.check(R.id.otherDriverPopupRadio0);
	
	//화면설정 - 오더디테일맵
	if(ActiveActivityHolder.instance.orderDetailMap == true)
	    orderDetailMapGroup.check(2131296986);
	else
		orderDetailMapGroup.check(R.id.orderDetailMapRadio0);
	
	//화면설정 - 폰트크기
	switch(ActiveActivityHolder.instance.fontView)
	{
	   // Values 0, 2 and 3 check their named buttons. 1 and any value outside 0 to 3 check the
	   // same button.
	   case 0:
	   	   fontViewGroup.check(R.id.fontViewRadio0);
	   	   break;
	   	   
	   case 1:
	   	   fontViewGroup.check(2131296983);   
	   	   break;
	   	   
	   case 2:
	   	   fontViewGroup.check(R.id.fontViewRadio2);   
	   	   break;
	   	   
	   case 3:
	   	   fontViewGroup.check(R.id.fontViewRadio3);   
	   	   break;
	   	   
	   default:
	   	   fontViewGroup.check(2131296983); 
	  }
	
	//화면설정 - 오더메모
	if(ActiveActivityHolder.instance.orderMemo == true)
	    orderMemoGroup.check(2131296988);
	else
		orderMemoGroup.check(R.id.orderMemoRadio0);

	}
	
	
	/**
	 * Builds a fresh pool on every start, releasing any old pool first to free its samples and
	 * streams. API 21 and up use the builder with notification usage and sonification content;
	 * older versions use the stream-type constructor. Both allow 10 streams at once.
	 */
	@Override
    protected void onStart() 
    {
    	super.onStart();
    	
    	if( soundPool != null )
    	{
    	   soundPool.release();
    	   soundPool = null;
    	}
    	
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
    	{
    			AudioAttributes attr = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build();
    	
    			soundPool = new SoundPool.Builder()
                            .setAudioAttributes(attr)
                            .setMaxStreams(10) // 동시실행 최대 갯수
                            .build();
    	} 
    	else 
    	{
    			soundPool = new SoundPool(10, AudioManager.STREAM_NOTIFICATION, 0);
    	}

    	// Without this listener nothing would play: the sound dialog only calls load, and playback
    	// starts in onLoadComplete.
    	soundPool.setOnLoadCompleteListener(this);
	}

	@Override
    protected void onDestroy() 
    {
    	// Releases the pool before super.onDestroy and clears the field, so the dialog's null
    	// check skips loading afterwards.
    	if( soundPool != null )
    	{
    	   soundPool.release();
    	   soundPool = null;
    	}
    	
    	super.onDestroy();
    }
	
	@Override
	public void onClick(View v) 
	{
		// Dispatches by view id; clicks from ids not listed here do nothing.
		switch(v.getId())
		{
		    case R.id.edit_back_btn:
		    // Starts the main screen without calling finish on this one.
		    startActivity(new Intent(this, MainActivity.class));
		    break;
	        
		    case R.id.lay_terms_of_use:
		    	// Each policy row opens its fixed page with ACTION_VIEW, leaving the choice of
		    	// viewer to the system.
		    	final Intent intent1 = new Intent(Intent.ACTION_VIEW, 
			    	Uri.parse("http://docs.example/agreement.html#page01"));
		        startActivity(intent1);
		        break;
		        
		    case R.id.lay_privacy_policy:
		    	final Intent intent2 = new Intent(Intent.ACTION_VIEW, 
		    	Uri.parse("http://docs.example/agreement.html#page02"));
		        startActivity(intent2);
		        break;
		        
		    case R.id.lay_tracking_policy:
		    	final Intent intent3 = new Intent(Intent.ACTION_VIEW, 
		    	Uri.parse("http://docs.example/agreement.html#page03"));
		        startActivity(intent3);
		        break;
		}
	}
	
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) 
	{
		   // Plays the sample that has just loaded once, at volume 1 on both channels, priority 0,
		   // no loop and normal rate 1.
		   soundPool.play(sampleId, 1, 1, 0, 0, 1);
	}
                    
    //Save Setting                    
    public final void saveSettings()
    {                               

    	// This local editor named prefs hides the field. Every key is staged on it and written in
    	// one synchronous commit at the end; the color keys hold six-digit hex strings.
    	SharedPreferences.Editor prefs = this.prefs.edit();
      //폰트사이즈
      prefs.putInt("FontSize", ActiveActivityHolder.instance.fontSize);
      //맵
      prefs.putInt("MapType", ActiveActivityHolder.instance.mapType);
      //오더 정렬
      prefs.putInt("SortType", ActiveActivityHolder.instance.sortType);
      //새 오더 거리
      prefs.putBoolean("DisView", ActiveActivityHolder.instance.disView);
      //도착지위치
      prefs.putBoolean("EndView", ActiveActivityHolder.instance.endView);
      //요금보기
      prefs.putBoolean("MoneyView", ActiveActivityHolder.instance.moneyView);
      //공유오더색깔    
      prefs.putInt("SharedColor", ActiveActivityHolder.instance.sharedColor); 
      //오더설정 - 배차 ************************************
      prefs.putInt("allocationSetting", ActiveActivityHolder.instance.allocationSetting);
      //오더설정 - 진동 ************************************            
      prefs.putInt("vibrateSetting", ActiveActivityHolder.instance.vibrateSetting);                                                                                                                     
      //오더설정 - 잠금 ************************************
      prefs.putInt("lockSetting", ActiveActivityHolder.instance.lockSetting);                                                                                      
      //오더설정 - 지도위치 ************************************
      prefs.putInt("mapButtonSetting", ActiveActivityHolder.instance.mapButtonSetting);                                             
      //오더설정 - 도착지정보 ************************************
      prefs.putInt("destinationTypeSetting", ActiveActivityHolder.instance.destinationTypeSetting);                                                                                      
      //오더설정 - 메시지보기 ************************************
      prefs.putInt("messageTypeSetting", ActiveActivityHolder.instance.messageTypeSetting);                 
      //오더설정 - 음성안내 ************************************ 
      prefs.putInt("playSoundSetting", ActiveActivityHolder.instance.playSoundSetting);  
      //오더음 설정
      prefs.putInt("OrderSound", ActiveActivityHolder.instance.orderSound);
      //카드 지불 프로그램 사용
      prefs.putInt("cardset", ActiveActivityHolder.instance.cardSet);
      
      //출력
      prefs.putBoolean("orderpopup", ActiveActivityHolder.instance.orderPopup);
      // Only the day address colors are saved here; the night colors and the run memo color are
      // written only by their color listeners.
      prefs.putBoolean("HasPrinter", ActiveActivityHolder.instance.hasPrinter);

      prefs.putInt("MoneyView", ActiveActivityHolder.instance.moneyViewType);
      prefs.putBoolean("NightMode", ActiveActivityHolder.instance.nightMode);
      prefs.putBoolean("MapMode", ActiveActivityHolder.instance.mapMode);
      prefs.putBoolean("AllocPosition", ActiveActivityHolder.instance.allocPosition);
      prefs.putBoolean("MapAlloc", ActiveActivityHolder.instance.mapAlloc);
      prefs.putBoolean("MyFoodAmt", ActiveActivityHolder.instance.myFoodAmt);
      prefs.putBoolean("Qrcode", ActiveActivityHolder.instance.qrcode);
      prefs.putBoolean("PushMsg", ActiveActivityHolder.instance.pushMsg);
      prefs.putBoolean("Refresh", ActiveActivityHolder.instance.refresh);
      prefs.putString("NewaddrColor", ActiveActivityHolder.instance.newAddrColor);
      prefs.putString("FulladdrColor", ActiveActivityHolder.instance.fullAddrColor);  
      prefs.putBoolean("NoSoundSetting", ActiveActivityHolder.instance.noSoundSetting);
      prefs.putBoolean("OtherDriverPopup", ActiveActivityHolder.instance.otherDriverPopup);
      prefs.putBoolean("OrderDetailMap", ActiveActivityHolder.instance.orderDetailMap);
      prefs.putInt("FontView", ActiveActivityHolder.instance.fontView);

      prefs.putBoolean("OrderMemo", ActiveActivityHolder.instance.orderMemo);
      prefs.commit();   
    }
   	       
    /**
     * Opens managed dialog 2, the card program list built in onCreateDialog.
     */
    public void onCardSet( View v)
    {
    	// showDialog builds the dialog through onCreateDialog on first use and reuses it
    	// afterwards, so its initial checked item reflects the values at that first build.
    	showDialog(2);
    }
    
    public void onSoundSelect( View v )
    {
    	// Opens managed dialog 1, the sound list, under the same build-once rule as the card
    	// dialog.
    	showDialog( 1 );
    }

	@Override
	protected Dialog onCreateDialog( int id, Bundle args )
	{
	    switch( id )
	    {
		// Tapping an item previews it; the positive button stores the checked position as
		// orderSound and updates the button label.
		case 1:
	    	return( new AlertDialog.Builder(this)
		       .setTitle( "소리 선택" )
		       .setSingleChoiceItems( R.array.soundvalue, ActiveActivityHolder.instance.orderSound, new DialogInterface.OnClickListener() {
									
					@Override
					public void onClick(DialogInterface dialog, int which) {
                       
					  // The preview path follows the holder's saved playSoundSetting, not the
					  // current toggle, so flipping the toggle affects previews only after apply.
					  if(ActiveActivityHolder.instance.playSoundSetting == 0)
					  {
					     // Any exception from creating or starting the player is caught and
					     // ignored, so a failed preview leaves the dialog usable.
					     try {
						      MediaPlayer mp = null;
		                      // Cases 0 to 9 use the same resources in the same order as
		                      // soundResIds, so both preview paths play the same sound for a given
		                      // position.
		                      switch( which )
		                      { 
		                         case 0 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_01 ); break;
		                         case 1 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_05 ); break;
		                         case 2 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_04 ); break;
		                         case 3 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_06 ); break;
		                         case 4 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_07 ); break;
		                         case 5 : mp = MediaPlayer.create( SettingActivity.this, R.raw.bell_08 ); break;
		                         case 6 : mp = MediaPlayer.create( SettingActivity.this, R.raw.call_bell_01 ); break;
		                         case 7 : mp = MediaPlayer.create( SettingActivity.this, R.raw.call_bell_02 ); break;
		                         case 8 : mp = MediaPlayer.create( SettingActivity.this, R.raw.call_bell_03 ); break;
		                         case 9 : mp = MediaPlayer.create( SettingActivity.this, R.raw.call_bell_04 ); break;
		                       }
		                       mp.setVolume(10, 10);
		                       // Each preview player releases itself when playback completes, so
		                       // repeated taps do not keep finished players alive.
		                       mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		                          @Override
		                          public void onCompletion(MediaPlayer player) { player.release(); }
		                       });
				               mp.start();
					        }
					        catch( Exception e) { }
					  }
					  else if(ActiveActivityHolder.instance.playSoundSetting == 1)
					  {
					      // On the pool path, load only queues the sample; onLoadComplete plays it
					      // once it is ready.
					      if( soundPool != null )
					        	 soundPool.load(SettingActivity.this, soundResIds[which], 1);	    
					  }
				  }
		       })
		       .setPositiveButton( "선택", new DialogInterface.OnClickListener()
		       {
					@Override
					public void onClick( DialogInterface dialog, int which )
					{
					    dialog.dismiss();
					    // The checked position is read from the dialog's list view instead of
					    // being tracked in the item listener, so a tap followed by cancel leaves
					    // orderSound unchanged.
					    ActiveActivityHolder.instance.orderSound = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
					    String result;
					    
					    // These labels are hard-coded, while onCreate sets the same button from
					    // the soundvalue array, so both must list the sounds in the same order.
					    // Position 10 and unknown values get fixed labels.
					    switch( ActiveActivityHolder.instance.orderSound )
					    {
						case 0: result = "기본 소리"; break;
						case 1: result = "소리 1"; break;
						case 2: result = "소리 2"; break;
						case 3: result = "소리 3"; break;
						case 4: result = "소리 4"; break;
						case 5: result = "소리 5"; break;
						case 6: result = "전화벨 1"; break;
						case 7: result = "전화벨 2"; break;
						case 8: result = "전화벨 3"; break;
						case 9: result = "전화벨 4"; break;
						case 10: result = "소리 없음"; break;
					        default: result = "기본 소리"; break;
					    }
					    ((Button)findViewById(R.id.sound_order_select_btn)).setText(result);
					}
		       })
		       .setNegativeButton( "취소", new CancelClickListener() ).create() );
		// The card list starts checked at the holder's cardSet, and CardTypeSelectListener handles
		// the choice. saveSettings persists cardSet under the cardset key.
		case 2:
	    	return( new AlertDialog.Builder(this)
		       .setTitle( "카드 결제 프로그램" )
		       .setSingleChoiceItems( R.array.cardtype, ActiveActivityHolder.instance.cardSet, new CardTypeSelectListener()
		       ).create());				       		       			       	
		}
		
	    // Dialog ids other than 1 and 2 go to the base class.
	    return( super.onCreateDialog( id, args ));
	}	 
  
    public void onLinkDownloadSite( View v )
    {
		// Opens a store listing page with ACTION_VIEW; the NEW_TASK flag starts it in a new task.
		Intent it = (new Intent( Intent.ACTION_VIEW ))
		.setData( Uri.parse( "https://play.google.com/store/apps/details?id=kr.co.nicevan.apppos" ));
	   	it.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
	    startActivity( it );
    }

    // 카카오맵이 없을 때 설치 페이지로 이동할지 묻는다
    static void showNoMapDialog( SettingActivity activity )
    {
		// The yes button hands the activity to MapInstallListener and cancel uses
		// CancelClickListener; the dialog is created and shown at once.
		new AlertDialog.Builder(activity)
		       .setTitle("지도 없음")
		       .setMessage("카카오맵이 없습니다. 설치 페이지로 이동 하시겠습니까?")
		       .setPositiveButton("예", new MapInstallListener(activity))
		       .setNegativeButton("취소", new CancelClickListener()).create().show();
    }

    // 카카오맵 설치 후 맵 설정을 다시 하도록 안내한다
    static void showMapSettingNotice( SettingActivity activity )
    {
		// Builds and shows a one-button notice whose neutral button is handled by
		// MapNoticeConfirmListener with this activity.
		new AlertDialog.Builder(activity)
		       .setTitle("\uce74\uce74\uc624\ub9f5")
		       .setMessage("\uce74\uce74\uc624\ub9f5 \uc124\uce58 \ud6c4 \ub9f5 \uc124\uc815\uc744 \ub2e4\uc2dc \ud574 \uc8fc\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4")
		       .setNeutralButton("\ud655\uc778", new MapNoticeConfirmListener(activity)).create().show();
    }
}
