/*
 * Kotlin DSL for building UserPreferences messages. userPreferences starts from an empty builder,
 * and copy starts from an existing message through toBuilder. Both wrap the builder in Dsl, run
 * the caller's block on it and build the result. Each Dsl property forwards straight to the
 * wrapped builder, and the Dsl holds no state of its own. The two enum fields are exposed both as
 * the enum and as its raw Int number.
 */
@file:JvmName("UserPreferencesKtKt")

package it.solvatia.talritec.core.datastore

/**
 * The JVM name starts with a dash, which is not a valid Java identifier, so Java code cannot call
 * this function by that name. Kotlin callers use userPreferences.
 */
@kotlin.jvm.JvmName("-initializeuserPreferences")
inline fun userPreferences(block: it.solvatia.talritec.core.datastore.UserPreferencesKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.UserPreferences =
  it.solvatia.talritec.core.datastore.UserPreferencesKt.Dsl._create(it.solvatia.talritec.core.datastore.UserPreferences.newBuilder()).apply { block() }._build()

object UserPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: it.solvatia.talritec.core.datastore.UserPreferences.Builder
  ) {
    /**
     * _create and _build are PublishedApi so the inline functions can reach them from caller code
     * while they stay internal, and JvmSynthetic hides them from Java.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: it.solvatia.talritec.core.datastore.UserPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): it.solvatia.talritec.core.datastore.UserPreferences = _builder.build()

    var themeBrand: it.solvatia.talritec.core.datastore.ThemeBrandProto
      @JvmName("getThemeBrand")
      get() = _builder.getThemeBrand()
      @JvmName("setThemeBrand")
      set(value) {
        _builder.setThemeBrand(value)
      }
    /**
     * Raw Int form of the same field as themeBrand. Setting either one changes what the other
     * reads.
     */
    var themeBrandValue: kotlin.Int
      @JvmName("getThemeBrandValue")
      get() = _builder.getThemeBrandValue()
      @JvmName("setThemeBrandValue")
      set(value) {
        _builder.setThemeBrandValue(value)
      }
    fun clearThemeBrand() {
      _builder.clearThemeBrand()
    }

    var darkThemeConfig: it.solvatia.talritec.core.datastore.DarkThemeConfigProto
      @JvmName("getDarkThemeConfig")
      get() = _builder.getDarkThemeConfig()
      @JvmName("setDarkThemeConfig")
      set(value) {
        _builder.setDarkThemeConfig(value)
      }
    /**
     * Raw Int form of darkThemeConfig, backed by the same builder field.
     */
    var darkThemeConfigValue: kotlin.Int
      @JvmName("getDarkThemeConfigValue")
      get() = _builder.getDarkThemeConfigValue()
      @JvmName("setDarkThemeConfigValue")
      set(value) {
        _builder.setDarkThemeConfigValue(value)
      }
    fun clearDarkThemeConfig() {
      _builder.clearDarkThemeConfig()
    }

    var useDynamicColor: kotlin.Boolean
      @JvmName("getUseDynamicColor")
      get() = _builder.getUseDynamicColor()
      @JvmName("setUseDynamicColor")
      set(value) {
        _builder.setUseDynamicColor(value)
      }
    fun clearUseDynamicColor() {
      _builder.clearUseDynamicColor()
    }
  }
}

/**
 * Starts from this message's fields through toBuilder, so the result differs only in the fields
 * the block sets. The receiver is not modified.
 */
@kotlin.jvm.JvmSynthetic
inline fun it.solvatia.talritec.core.datastore.UserPreferences.copy(block: it.solvatia.talritec.core.datastore.UserPreferencesKt.Dsl.() -> kotlin.Unit): it.solvatia.talritec.core.datastore.UserPreferences =
  it.solvatia.talritec.core.datastore.UserPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
