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
	
	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	
	public boolean isFlag() {
		return flag;
	}
	
	@Override
	public String toString() {
		// As a list row shows it: the label, ticked when the flag is set.
		return flag ? "\u2713 " + label : label;
	}
}
