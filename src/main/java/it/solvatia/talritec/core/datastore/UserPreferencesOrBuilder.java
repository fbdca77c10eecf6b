package it.solvatia.talritec.core.datastore;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder.
 */
public interface UserPreferencesOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for themeBrand.
   */
  int getThemeBrandValue();
  /**
   * @return The themeBrand.
   */
  ThemeBrandProto getThemeBrand();

  /**
   * @return The enum numeric value on the wire for darkThemeConfig.
   */
  int getDarkThemeConfigValue();
  /**
   * @return The darkThemeConfig.
   */
  DarkThemeConfigProto getDarkThemeConfig();

  /**
   * @return The useDynamicColor.
   */
  boolean getUseDynamicColor();
}
