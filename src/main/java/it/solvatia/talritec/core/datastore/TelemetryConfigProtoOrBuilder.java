package it.solvatia.talritec.core.datastore;

/**
 * Implemented by both TelemetryConfigProto and its Builder, so code can read either one. Fields 4
 * to 7 have has-methods: their getters return false when unset, so only has tells unset from an
 * explicit false. Enabled, environment name and rigor have no has-method, so a default value reads
 * the same as unset. getRigor gives UNRECOGNIZED for numbers with no enum constant, while
 * getRigorValue keeps the raw number.
 */
public interface TelemetryConfigProtoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * Whether telemetry is enabled locally
   * </pre>
   *
   * <code>bool enabled = 1;</code>
   * @return The enabled.
   */
  boolean getEnabled();

  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @return The environmentName.
   */
  java.lang.String getEnvironmentName();
  /**
   * <pre>
   * Environment name
   * </pre>
   *
   * <code>string environment_name = 2;</code>
   * @return The bytes for environmentName.
   */
  com.google.protobuf.ByteString
      getEnvironmentNameBytes();

  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @return The enum numeric value on the wire for rigor.
   */
  int getRigorValue();
  /**
   * <code>TelemetryRigorProto rigor = 3;</code>
   * @return The rigor.
   */
  it.solvatia.talritec.core.datastore.TelemetryRigorProto getRigor();

  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   * @return Whether the startupLoggingEnabled field is set.
   */
  boolean hasStartupLoggingEnabled();
  /**
   * <code>optional bool startup_logging_enabled = 4;</code>
   * @return The startupLoggingEnabled.
   */
  boolean getStartupLoggingEnabled();

  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   * @return Whether the businessLogsEnabled field is set.
   */
  boolean hasBusinessLogsEnabled();
  /**
   * <code>optional bool business_logs_enabled = 5;</code>
   * @return The businessLogsEnabled.
   */
  boolean getBusinessLogsEnabled();

  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   * @return Whether the networkLogsEnabled field is set.
   */
  boolean hasNetworkLogsEnabled();
  /**
   * <code>optional bool network_logs_enabled = 6;</code>
   * @return The networkLogsEnabled.
   */
  boolean getNetworkLogsEnabled();

  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   * @return Whether the systemLogsEnabled field is set.
   */
  boolean hasSystemLogsEnabled();
  /**
   * <code>optional bool system_logs_enabled = 7;</code>
   * @return The systemLogsEnabled.
   */
  boolean getSystemLogsEnabled();
}
