/*
 * Reads text colours, an optional two- or three-stop gradient, a fill colour and shadow settings
 * from a TypedArray, using the attribute ids that TextColorAttrs supplies, then applies them to a
 * TextView. apply takes one of two paths. With no gradient and no shadow it sets a ColorStateList
 * built from the state colours. Otherwise it replaces the text with a Spannable carrying gradient
 * and/or shadow spans, and the state colours are not used. setDefaultColor, clearShadow and
 * clearGradientColors change what the next apply reads.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

public final class GradientTextHelper {

  private final TextView textView;

  /**
   * Starts as the TextView's current default text colour and is the fallback for every other
   * colour except fill and shadow, which fall back to 0.
   */
  private int defaultColor;
  /**
   * Boxed so that null means the attribute was absent, which keeps that state out of the
   * ColorStateList.
   */
  private Integer pressedColor;
  private Integer checkedColor;
  private Integer disabledColor;
  private Integer focusedColor;
  private Integer selectedColor;
  private int[] gradientColors;
  private int shadowColor;
  private int shadowRadius;
  private int fillColor;

  public GradientTextHelper(TextView textView, TypedArray typedArray, TextColorAttrs helper) {
    this.textView = textView;
    // 默认颜色；
    int defaultTextColor = textView.getTextColors().getDefaultColor();
    defaultColor =
        typedArray.getColor(helper.getDefaultColorAttr() , defaultTextColor);
    // 获取按压，点击，禁用等颜色
    if (typedArray.hasValue(helper.getPressedColorAttr())) {
      pressedColor =
          typedArray.getColor(helper.getPressedColorAttr(), defaultColor);
    }
    // Read only when the id is positive, so a helper returning 0 or less leaves checked unset.
    if (helper.getCheckedColorAttr() > 0 && typedArray.hasValue(helper.getCheckedColorAttr())) {
      checkedColor =
          typedArray.getColor(helper.getCheckedColorAttr() , defaultColor);
    }
    if (typedArray.hasValue(helper.getDisabledColorAttr())) {
      disabledColor =
          typedArray.getColor(helper.getDisabledColorAttr() , defaultColor);
    }
    if (typedArray.hasValue(helper.getFocusedColorAttr())) {
      focusedColor =
          typedArray.getColor(helper.getFocusedColorAttr() , defaultColor);
    }
    if (typedArray.hasValue(helper.getSelectedColorAttr())) {
      selectedColor =
          typedArray.getColor(helper.getSelectedColorAttr() , defaultColor);
    }

    // 获取渐变色数组
    if (typedArray.hasValue(helper.getGradientStartAttr())
        && typedArray.hasValue(helper.getGradientEndAttr())) {
      if (typedArray.hasValue(helper.getGradientCenterAttr())) {
        gradientColors =
            new int[]{
                typedArray.getColor(helper.getGradientStartAttr() , defaultColor),
                typedArray.getColor(helper.getGradientCenterAttr() , defaultColor),
                typedArray.getColor(helper.getGradientEndAttr() , defaultColor)
            };
      } else {
        gradientColors =
            new int[]{
                typedArray.getColor(helper.getGradientStartAttr() , defaultColor),
                typedArray.getColor(helper.getGradientEndAttr() , defaultColor)
            };
      }
    }
    fillColor =
        typedArray.getColor(helper.getFillColorAttr(), 0);

    if (typedArray.hasValue(helper.getShadowColorAttr())) {
      shadowColor =
          typedArray.getColor(helper.getShadowColorAttr() , 0);
    }
    if (typedArray.hasValue(helper.getShadowRadiusAttr())) {
      shadowRadius =
          typedArray.getDimensionPixelSize(helper.getShadowRadiusAttr() , 0);
    }
  }

  public void clearShadow() {
    this.shadowColor = 0;
    this.shadowRadius = 0;
  }

  /** 判断是否有阴影 */
  public boolean hasShadow() {
    // Needs both a non-zero colour and a positive radius; colour 0 counts as no shadow.
    return shadowColor != 0 && shadowRadius > 0;
  }

  /** 设置默认文本颜色 */
  public GradientTextHelper setDefaultColor(int color) {
    defaultColor = color;
    // Drops any gradient, so the next apply uses the plain colour path; if a shadow is still set,
    // apply takes the span path and this colour is not applied.
    clearGradientColors();
    return this;
  }

  // 构建一个颜色选择器
  public ColorStateList buildColorStateList() {
    if (pressedColor == null
        && checkedColor == null
        && disabledColor == null
        && focusedColor == null
        && selectedColor == null) {
      return ColorStateList.valueOf(defaultColor);
    }
    // Six slots: up to five state entries plus the default; unused slots are trimmed below.
    int[][] states = new int[6][];
    int[] colors = new int[6];
    int i = 0;
    if (pressedColor != null) {
      // The first matching entry wins, so pressed takes priority over checked, disabled, focused
      // and selected when several states hold at once.
      states[i] = new int[] {android.R.attr.state_pressed};
      colors[i] = pressedColor;
      i++;
    }
    if (checkedColor != null) {
      states[i] = new int[] {android.R.attr.state_checked};
      colors[i] = checkedColor;
      i++;
    }
    if (disabledColor != null) {
      // The negated attribute id matches when the view is not enabled.
      states[i] = new int[] {
          -android.R.attr.state_enabled
      };
      colors[i] = disabledColor;
      i++;
    }
    if (focusedColor != null) {
      states[i] = new int[] {android.R.attr.state_focused};
      colors[i] = focusedColor;
      i++;
    }
    if (selectedColor != null) {
      states[i] = new int[] {android.R.attr.state_selected};
      colors[i] = selectedColor;
      i++;
    }
    // An empty state set matches every state, so it must stay last as the catch-all default.
    states[i] = new int[] {};
    colors[i] = defaultColor;
    i++;
    // With pressed and disabled set, i ends at 3, so both arrays are copied down to length 3.
    if (i != states.length) {
      int[][] newStates = new int[i][];
      int[] newColors = new int[i];
      System.arraycopy(states, 0, newStates, 0, i);
      System.arraycopy(colors, 0, newColors, 0, i);
      states = newStates;
      colors = newColors;
    }
    return new ColorStateList(states, colors);
  }

  /** 清除文字渐变颜色 */
  public void clearGradientColors() {
    gradientColors = null;
  }

  /**
   * 生成用于渐变及阴影的Spannable字符串
   */
  public SpannableStringBuilder buildSpannable(CharSequence text) {
    SpannableStringBuilder builder = new SpannableStringBuilder(text);
    GradientSpan gradientSpan = null;
    if (hasGradient()) {
      gradientSpan = new GradientSpan();
      gradientSpan.setColors(gradientColors);
      gradientSpan.setFillColor(fillColor);
      gradientSpan.setPositions(null);
    }
    ShadowSpan shadowSpan = null;
    if (hasShadow()) {
      shadowSpan = new ShadowSpan();
      shadowSpan.setShadowColor(shadowColor);
      shadowSpan.setShadowRadius(shadowRadius);
    }
    // When both are present they are wrapped in one CombinedSpan over the whole text, with the
    // shadow span as its first argument.
    if (gradientSpan != null && shadowSpan != null) {
      CombinedSpan wrapSpan = new CombinedSpan(shadowSpan, gradientSpan);
      builder.setSpan(wrapSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else if (gradientSpan != null) {
      builder.setSpan(gradientSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else if (shadowSpan != null) {
      builder.setSpan(shadowSpan, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return builder;
  }

  /** 判断是否有渐变 */
  public boolean hasGradient() {
    // An empty array counts as no gradient.
    return gradientColors != null && gradientColors.length > 0;
  }

  /** 直接更新TextView显示 */
  public void apply() {
    if (!hasGradient() && !hasShadow()) {
      textView.setTextColor(buildColorStateList());
    } else {
      // Rebuilt from whatever text the view currently holds.
      CharSequence newText = buildSpannable(textView.getText());
      textView.setText(newText);
    }
  }
  }
