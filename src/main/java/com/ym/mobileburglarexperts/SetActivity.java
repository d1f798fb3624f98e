/*
 * Shows the settings screen and gives each of its six rows a listener that receives this activity.
 * Values chosen on the sub-screens come back through handleActivityResult, where senderId 1 and a
 * returnCode from 1 to 5 pick which extras to read. Each value is written to AppSettings only when
 * it differs from the stored one. The back key sends the user to the home screen while
 * AppSettings.initialized is true; otherwise it needs a second press within two seconds to leave.
 */
package com.ym.mobileburglarexperts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Date;

public class SetActivity extends Activity implements ActivityResultCallback{
	/**
	 * This starts at 0, so the first back press is measured from the epoch. The difference far
	 * exceeds the interval, so the first press only shows the hint.
	 */
	private long lastBackPressTime = 0;
    private long backPressIntervalMs = 2000;
    
    /**
     * Created in onCreate and read by handleActivityResult, so results must not arrive before
     * onCreate has run.
     */
    AppSettings settings;
    
    @Override
	public void handleActivityResult(int senderId,int returnCode,Intent returnInValues){
        if(senderId==1 && returnCode==1){
            Bundle bundle = returnInValues.getExtras();
            int m_AlarmNum = bundle.getInt("AlarmNum");
            String m_AlarmFilePath = bundle.getString("AlarmFilePath");
            Boolean m_isVibrator = bundle.getBoolean("isVibrator");
            //查看值是否有更改
            if(m_AlarmNum != settings.getAlarmNum()){
            	settings.setAlarmNum(m_AlarmNum);
            }
            //查看文件路径值是否有更改
            if((m_AlarmFilePath != null) && ( !(m_AlarmFilePath.equals(settings.getAlarmFilePath())) )){
            	settings.setAlarmFilePath(m_AlarmFilePath);
            }
            if(m_isVibrator != settings.isVibratorEnabled()){
            	settings.setVibratorEnabled(m_isVibrator);
            }
        }else if(senderId==1 && returnCode==2){
            Bundle bundle = returnInValues.getExtras();
            int m_BufferTime = bundle.getInt("BufferTime");
            //查看值是否有更改
            if(m_BufferTime != settings.getBufferTime()){
            	settings.setBufferTime(m_BufferTime);
            }
        }
        
        //安全模式
        if(senderId==1 && returnCode==3){
            Bundle bundle = returnInValues.getExtras();
            int m_SafeMode = bundle.getInt("Safe_mode");
            //查看值是否有更改
            if(m_SafeMode != settings.getSafeMode()){
            	settings.setSafeMode(m_SafeMode);
            }
        }
        
        //密码
        if(senderId==1 && returnCode==4){
            Bundle bundle = returnInValues.getExtras();
            String m_Password = bundle.getString("Password");
            //查看值是否有更改
            if((m_Password != null) && ( !(m_Password.equals(settings.getPassword())) )){
            	settings.setPassword(m_Password);
            }
        }
        
        //开机
        if(senderId==1 && returnCode==5){
            Bundle bundle = returnInValues.getExtras();
            boolean m_isBoot = bundle.getBoolean("isBoot");
            boolean m_insertEarphoneIsBoot = bundle.getBoolean("insertEarphoneIsBoot");
            //查看值是否有更改
            if(!m_isBoot == settings.isBootEnabled()){
            	settings.setBootEnabled(m_isBoot);
            }
            if(!m_insertEarphoneIsBoot == settings.isEarphoneBootEnabled()){
            	settings.setEarphoneBootEnabled(m_insertEarphoneIsBoot);
            }
            
        }
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set);
        
        //读取设置数据
        settings = new AppSettings(this);
        
        //报警设置
        LinearLayout lin_AlarmSet =(LinearLayout)findViewById(R.id.lin_AlarmSet);
        // findViewById returns a View, so each row in the set layout must be a LinearLayout or the
        // cast throws.
        lin_AlarmSet.setOnClickListener(new OpenAlarmSettingsListener(this));
        
        //缓冲时间设置
        LinearLayout set_buffert_time =(LinearLayout)findViewById(R.id.set_buffert_time);
        set_buffert_time.setOnClickListener(new OpenBufferTimeListener(this));
        
        //安全模式设置
        LinearLayout set_safe_mode =(LinearLayout)findViewById(R.id.set_safe_mode);
        set_safe_mode.setOnClickListener(new OpenSafeModeListener(this));
        
        //密码设置
        LinearLayout set_password =(LinearLayout)findViewById(R.id.set_password);
        set_password.setOnClickListener(new OpenPasswordListener(this));
        
        //开机设置
        LinearLayout set_bootset =(LinearLayout)findViewById(R.id.set_bootset);
        set_bootset.setOnClickListener(new OpenBootListener(this));
        
        //灵敏度设置
        LinearLayout set_sensitivity =(LinearLayout)findViewById(R.id.set_sensitivity);
        set_sensitivity.setOnClickListener(new OpenSensitivityListener(this));
    }
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	 if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
    		 if(AppSettings.initialized == true){//说明监听是开启的	
    			 Toast.makeText(SetActivity.this, "监听已启动，程序将在后台保护你的手机", 2000).show();
    		     Intent i = new Intent(Intent.ACTION_MAIN);
    		     // The home intent moves the task to the background instead of finishing this
    		     // activity, so the activity stays alive while monitoring is on.
    		     i.setFlags(
    		     Intent.FLAG_ACTIVITY_NEW_TASK);
    		     i.addCategory(Intent.CATEGORY_HOME);
    		     startActivity(i);//点击home和返回都执行这代码，所以不需要用super.onkeydown()
    		     
    		    
    		 }else{
    			 //显示提示框
    			 long thisBackPressTime = new Date().getTime();
    			 
    			 // Example: a press at 10,000 ms stores that time. A second press at 11,500 is
    			 // 1,500 apart, under 2,000, so default handling runs and the activity can close.
    			 // A second press at 12,500 instead shows the hint again and resets the stored
    			 // time.
    			 if (thisBackPressTime - lastBackPressTime < backPressIntervalMs){
    				 return super.onKeyDown(keyCode, event);
    			 } else{
    	             lastBackPressTime = thisBackPressTime;
    	             Toast.makeText(SetActivity.this, "再按一次退出程序", 2000).show();    	             
    	         }
    		 }
    		 return true;//返回true说明自己处理此事件，不再向上传递，屏蔽了back键
    		
    	 }
    	 return super.onKeyDown(keyCode, event); 
    	 }
    
}
