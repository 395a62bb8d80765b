/*
 * Holds text display settings as mutable fields with fixed defaults: one max line, gravity -1 and
 * the colour set on textColor. Setters store any value without checks, including null strings and
 * negative numbers, and getters return exactly what was stored.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Text display settings: plain fields, each with a getter and a setter.
 */
public class TextStyle {
   static {
      fixHelper.fixfunc(new int[]{20121, 20122, 20123, 20124, 20125, 20126, 20127, 20128, 20129, 20130, 20131, 20132,
              20133, 20134, 20135, 20136});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   public String getFontName() {
      return fontName;
   }

   public void setFontName(String fontName) {
      this.fontName = fontName;
   }

   public String getFontPath() {
      return fontPath;
   }

   public void setFontPath(String fontPath) {
      this.fontPath = fontPath;
   }

   public String getFontWeight() {
      return fontWeight;
   }

   public void setFontWeight(String fontWeight) {
      this.fontWeight = fontWeight;
   }

   public String getColorName() {
      return colorName;
   }

   public void setColorName(String colorName) {
      this.colorName = colorName;
   }

   public String getAlignment() {
      return alignment;
   }

   public void setAlignment(String alignment) {
      this.alignment = alignment;
   }

   /**
    * Returns whatever setTextColor stored, or the field default until it is called.
    */
   public int getTextColor() {
      return textColor;
   }

   public void setTextColor(int textColor) {
      this.textColor = textColor;
   }

   public int getLineSpacing() {
      return lineSpacing;
   }

   private String fontName;
   private String fontPath;
   private String fontWeight;
   private String colorName;
   private String alignment;
   private int lineSpacing;
   private int gravity = -1;
   // opaque black
   private int textColor = -16777216;
   private int maxLines = 1;

   public int getMaxLines() {
      return maxLines;
   }

   /**
    * There is no range check, so 0 or a negative count is stored as given.
    */
   public void setMaxLines(int maxLines) {
      this.maxLines = maxLines;
   }

   /**
    * The given value replaces the -1 default unchanged.
    */
   public void setGravity(int gravity) {
      this.gravity = gravity;
   }
}
