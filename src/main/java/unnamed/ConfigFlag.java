package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ConfigFlag{
	String label;
	boolean flag;

	static {
		fixHelper.fixfunc(new int[]{18779, 18780, 18781, 18782, 18783});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public native String getLabel();
	
	public native void setLabel(String label);
	
	public native void setFlag(boolean flag);
	
	public native boolean isFlag();
	
	@Override
	public native String toString();
}
