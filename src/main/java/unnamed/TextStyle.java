package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Text display settings whose accessors are all native; the Java code shown here never reads or
 * writes these fields itself.
 */
public class TextStyle {
   static {
      fixHelper.fixfunc(new int[]{20121, 20122, 20123, 20124, 20125, 20126, 20127, 20128, 20129, 20130, 20131, 20132,
              20133, 20134, 20135, 20136});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   public native String getFontName();

   public native void setFontName(String fontName);

   public native String getFontPath();

   public native void setFontPath(String fontPath);

   public native String getFontWeight();

   public native void setFontWeight(String fontWeight);

   public native String getColorName();

   public native void setColorName(String colorName);

   public native String getAlignment();

   public native void setAlignment(String alignment);

   public native int getTextColor();

   public native void setTextColor(int textColor);

   public native int getLineSpacing();

   private String fontName;
   private String fontPath;
   private String fontWeight;
   private String colorName;
   private String alignment;
   /**
    * Left at 0 when never set.
    */
   private int lineSpacing;
   /**
    * Starts at -1, not 0, until setGravity is called.
    */
   private int gravity = -1;
   // opaque black
   private int textColor = -16777216;
   /**
    * Defaults to a single line.
    */
   private int maxLines = 1;

   public native int getMaxLines();

   public native void setMaxLines(int maxLines);

   public native void setGravity(int gravity);
}
