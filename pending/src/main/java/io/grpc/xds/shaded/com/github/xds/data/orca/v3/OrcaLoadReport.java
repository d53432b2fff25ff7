/*
 * Holds one load report made of five doubles, one unsigned 64-bit count and three string-to-double
 * maps, and converts it to and from the protobuf binary format. Values are set on the nested
 * Builder, which marks each field it touches in bitField0_. buildPartial copies only the marked
 * fields into a new message that is never changed afterwards. Parsing goes from PARSER through
 * Builder.mergeFrom(CodedInputStream) to buildPartial. writeTo and getSerializedSize walk the
 * fields in field-number order and skip scalars at their zero default. A built message and its
 * builder share each map until the builder's next write makes its own copy.
 */
package io.grpc.xds.shaded.com.github.xds.data.orca.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldReflectionAccessor;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

/**
 * Protobuf type {@code io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport}
 */
public final class OrcaLoadReport extends GeneratedMessageV3
    implements
    OrcaLoadReportOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use OrcaLoadReport.newBuilder() to construct.
  private OrcaLoadReport(GeneratedMessageV3.Builder<?> builder) {
    // super(builder) carries over only what the base builder holds, such as unknown fields. The
    // field values are assigned afterwards by Builder.buildPartial0, which writes straight into
    // this object's private fields.
    super(builder);
  }

  /**
   * Leaves every scalar at zero and every map field null. It serves DEFAULT_INSTANCE and
   * newInstance.
   */
  private OrcaLoadReport() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    // The protobuf runtime calls this hook when it needs a blank instance. The parameter only
    // selects this overload and is ignored.
    return new OrcaLoadReport();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor comes from OrcaLoadReportProto. Reflection, map entry parsing and hashCode
    // all use it.
    return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  public MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    // Reflection calls this only for map fields. Field numbers 4, 5 and 8 are the three maps.
    switch (number) {
      case 4:
        return internalGetRequestCost();
      case 5:
        return internalGetUtilization();
      case 8:
        return internalGetNamedMetrics();
      default:
        // Any other number, including a scalar field such as 1, is a caller error and fails at
        // once.
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection table to this class and Builder the
    // first time it is used. Later calls return the same table.
    return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OrcaLoadReport.class, Builder.class);
  }

  public static final int CPU_UTILIZATION_FIELD_NUMBER = 1;
  /**
   * Holds zero until buildPartial0 copies a builder value that was marked as set.
   */
  private double cpuUtilization_ = 0D;
  /**
   * <code>double cpu_utilization = 1;</code>
   * @return The cpuUtilization.
   */
  @Override
  public double getCpuUtilization() {
    return cpuUtilization_;
  }

  public static final int MEM_UTILIZATION_FIELD_NUMBER = 2;
  private double memUtilization_ = 0D;
  /**
   * <code>double mem_utilization = 2;</code>
   * @return The memUtilization.
   */
  @Override
  public double getMemUtilization() {
    return memUtilization_;
  }

  public static final int RPS_FIELD_NUMBER = 3;
  /**
   * The unsigned 64-bit wire value is stored in a signed long. Values above Long.MAX_VALUE
   * therefore read back as negative numbers, although their bits are preserved.
   */
  private long rps_ = 0L;
  /**
   * <code>uint64 rps = 3 [deprecated = true];</code>
   * @deprecated io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.rps is deprecated.
   * @return The rps.
   */
  @Override
  @Deprecated public long getRps() {
    return rps_;
  }

  public static final int REQUEST_COST_FIELD_NUMBER = 4;
  /**
   * Holds the prototype entry for the request_cost map: the entry descriptor, string key type,
   * double value type and default key and value. Parsing, sizing and writing of entries all start
   * from this prototype.
   */
  public static final class RequestCostDefaultEntryHolder {
    static final MapEntry<
        String, Double> defaultEntry =
            MapEntry.<String, Double>newDefaultInstance(
                OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_RequestCostEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.DOUBLE,
                0D);

    private RequestCostDefaultEntryHolder() {
    }
  }
  /**
   * Stays null unless a builder handed over a map in buildPartial0. Reads go through
   * internalGetRequestCost, so null never reaches callers.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, Double> requestCost_;
  private MapField<String, Double>
  internalGetRequestCost() {
    // A null field is treated as an empty map. The shared empty MapField is returned instead of
    // allocating a new one.
    if (requestCost_ == null) {
      return MapField.emptyMapField(
          RequestCostDefaultEntryHolder.defaultEntry);
    }
    return requestCost_;
  }
  /**
   * Counts entries in the current map. This is 0 when the field is null.
   */
  public int getRequestCostCount() {
    return internalGetRequestCost().getMap().size();
  }
  /**
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  @Override
  public boolean containsRequestCost(
      String key) {
    // Null keys are rejected explicitly with a message naming the map key.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetRequestCost().getMap().containsKey(key);
  }
  /**
   * Use {@link #getRequestCostMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Double> getRequestCost() {
    // Alias kept for the deprecated accessor. It returns the same map as getRequestCostMap.
    return getRequestCostMap();
  }
  /**
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  @Override
  public java.util.Map<String, Double> getRequestCostMap() {
    // Returns the map held by the MapField. For a message that was never given this map, that is
    // the shared empty map.
    return internalGetRequestCost().getMap();
  }
  /**
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  @Override
  public double getRequestCostOrDefault(
      String key,
      double defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetRequestCost().getMap();
    // Checks containsKey before get, so a stored value is returned as is. For example, with no key
    // "a", getRequestCostOrDefault("a", 1.5) returns 1.5.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  @Override
  public double getRequestCostOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetRequestCost().getMap();
    if (!map.containsKey(key)) {
      // A missing key raises IllegalArgumentException with no message, rather than returning a
      // default.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int UTILIZATION_FIELD_NUMBER = 5;
  /**
   * Holds the prototype entry for the utilization map (field 5), used the same way as the
   * request_cost prototype.
   */
  public static final class UtilizationDefaultEntryHolder {
    static final MapEntry<
        String, Double> defaultEntry =
            MapEntry.<String, Double>newDefaultInstance(
                OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_UtilizationEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.DOUBLE,
                0D);

    private UtilizationDefaultEntryHolder() {
    }
  }
  /**
   * Stays null until a builder passes its utilization map in buildPartial0.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, Double> utilization_;
  private MapField<String, Double>
  internalGetUtilization() {
    // A null field again reads as the shared empty map.
    if (utilization_ == null) {
      return MapField.emptyMapField(
          UtilizationDefaultEntryHolder.defaultEntry);
    }
    return utilization_;
  }
  public int getUtilizationCount() {
    return internalGetUtilization().getMap().size();
  }
  /**
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  @Override
  public boolean containsUtilization(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    // Key lookups on the utilization map follow the same null-key rule as request_cost.
    return internalGetUtilization().getMap().containsKey(key);
  }
  /**
   * Use {@link #getUtilizationMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Double> getUtilization() {
    return getUtilizationMap();
  }
  /**
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  @Override
  public java.util.Map<String, Double> getUtilizationMap() {
    return internalGetUtilization().getMap();
  }
  /**
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  @Override
  public double getUtilizationOrDefault(
      String key,
      double defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetUtilization().getMap();
    // Example: if utilization holds "x" -> 0.3, getUtilizationOrDefault("x", 1.0) returns 0.3 and
    // getUtilizationOrDefault("y", 1.0) returns 1.0.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  @Override
  public double getUtilizationOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetUtilization().getMap();
    if (!map.containsKey(key)) {
      // Absent keys throw instead of returning a default.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int RPS_FRACTIONAL_FIELD_NUMBER = 6;
  /**
   * This double is field 6. It is written on the wire only when its bits are not those of +0.0.
   */
  private double rpsFractional_ = 0D;
  /**
   * <code>double rps_fractional = 6;</code>
   * @return The rpsFractional.
   */
  @Override
  public double getRpsFractional() {
    return rpsFractional_;
  }

  public static final int EPS_FIELD_NUMBER = 7;
  /**
   * This double is field 7 and has the same zero-skipping rule on output.
   */
  private double eps_ = 0D;
  /**
   * <code>double eps = 7;</code>
   * @return The eps.
   */
  @Override
  public double getEps() {
    return eps_;
  }

  public static final int NAMED_METRICS_FIELD_NUMBER = 8;
  /**
   * Holds the prototype entry for the named_metrics map (field 8). Its key and value types match
   * the other two maps.
   */
  public static final class NamedMetricsDefaultEntryHolder {
    static final MapEntry<
        String, Double> defaultEntry =
            MapEntry.<String, Double>newDefaultInstance(
                OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_NamedMetricsEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.DOUBLE,
                0D);

    private NamedMetricsDefaultEntryHolder() {
    }
  }
  /**
   * Stays null until a built builder passes its named_metrics map.
   */
  @SuppressWarnings("serial")
  private MapField<
      String, Double> namedMetrics_;
  private MapField<String, Double>
  internalGetNamedMetrics() {
    // Readers see an empty map while the field is null.
    if (namedMetrics_ == null) {
      return MapField.emptyMapField(
          NamedMetricsDefaultEntryHolder.defaultEntry);
    }
    return namedMetrics_;
  }
  public int getNamedMetricsCount() {
    return internalGetNamedMetrics().getMap().size();
  }
  /**
   * <code>map&lt;string, double&gt; named_metrics = 8;</code>
   */
  @Override
  public boolean containsNamedMetrics(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetNamedMetrics().getMap().containsKey(key);
  }
  /**
   * Use {@link #getNamedMetricsMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Double> getNamedMetrics() {
    return getNamedMetricsMap();
  }
  /**
   * <code>map&lt;string, double&gt; named_metrics = 8;</code>
   */
  @Override
  public java.util.Map<String, Double> getNamedMetricsMap() {
    return internalGetNamedMetrics().getMap();
  }
  /**
   * <code>map&lt;string, double&gt; named_metrics = 8;</code>
   */
  @Override
  public double getNamedMetricsOrDefault(
      String key,
      double defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetNamedMetrics().getMap();
    // Uses the same containsKey-then-get lookup as the other maps.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, double&gt; named_metrics = 8;</code>
   */
  @Override
  public double getNamedMetricsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<String, Double> map =
        internalGetNamedMetrics().getMap();
    if (!map.containsKey(key)) {
      // A missing key throws, as in the other OrThrow accessors.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int APPLICATION_UTILIZATION_FIELD_NUMBER = 9;
  /**
   * Field 9 is the highest field number and is written last among the known fields.
   */
  private double applicationUtilization_ = 0D;
  /**
   * <code>double application_utilization = 9;</code>
   * @return The applicationUtilization.
   */
  @Override
  public double getApplicationUtilization() {
    return applicationUtilization_;
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized. This message has no
   * required fields, and only 1 is ever stored, so the check always ends true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The result is cached so later calls return at the first test.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Comparing raw bits skips only +0.0. For -0.0, the sign bit makes the raw bits
    // 0x8000000000000000, so it is written, and NaN is written as well.
    if (java.lang.Double.doubleToRawLongBits(cpuUtilization_) != 0) {
      output.writeDouble(1, cpuUtilization_);
    }
    if (java.lang.Double.doubleToRawLongBits(memUtilization_) != 0) {
      output.writeDouble(2, memUtilization_);
    }
    // A zero count is the default and is left off the wire. Any non-zero long, including a
    // negative one, is written as a 64-bit varint.
    if (rps_ != 0L) {
      output.writeUInt64(3, rps_);
    }
    // Each map entry is written as its own length-delimited entry message tagged with field 4. An
    // empty map writes nothing.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetRequestCost(),
        RequestCostDefaultEntryHolder.defaultEntry,
        4);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetUtilization(),
        UtilizationDefaultEntryHolder.defaultEntry,
        5);
    // Fields are written in ascending field-number order, so field 6 follows the maps for 4 and 5.
    if (java.lang.Double.doubleToRawLongBits(rpsFractional_) != 0) {
      output.writeDouble(6, rpsFractional_);
    }
    if (java.lang.Double.doubleToRawLongBits(eps_) != 0) {
      output.writeDouble(7, eps_);
    }
    // The named_metrics entries are written under field 8, between eps and
    // application_utilization.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetNamedMetrics(),
        NamedMetricsDefaultEntryHolder.defaultEntry,
        8);
    if (java.lang.Double.doubleToRawLongBits(applicationUtilization_) != 0) {
      output.writeDouble(9, applicationUtilization_);
    }
    // Unknown fields kept from parsing are appended after all known fields, so data this class
    // does not recognize survives a round trip.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. The message never changes after it is built, so the
    // cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The skip rules here must match writeTo exactly, or the computed size would disagree with the
    // bytes written.
    if (java.lang.Double.doubleToRawLongBits(cpuUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(1, cpuUtilization_);
    }
    if (java.lang.Double.doubleToRawLongBits(memUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(2, memUtilization_);
    }
    if (rps_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(3, rps_);
    }
    // Each entry is rebuilt as a MapEntry to size it. It is counted as a tag, a length prefix and
    // the entry body, matching the layout serializeStringMapTo writes.
    for (java.util.Map.Entry<String, Double> entry
         : internalGetRequestCost().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, Double>
      requestCost__ = RequestCostDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(4, requestCost__);
    }
    for (java.util.Map.Entry<String, Double> entry
         : internalGetUtilization().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, Double>
      utilization__ = UtilizationDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(5, utilization__);
    }
    if (java.lang.Double.doubleToRawLongBits(rpsFractional_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(6, rpsFractional_);
    }
    if (java.lang.Double.doubleToRawLongBits(eps_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(7, eps_);
    }
    for (java.util.Map.Entry<String, Double> entry
         : internalGetNamedMetrics().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, Double>
      namedMetrics__ = NamedMetricsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(8, namedMetrics__);
    }
    if (java.lang.Double.doubleToRawLongBits(applicationUtilization_) != 0) {
      size += CodedOutputStream
        .computeDoubleSize(9, applicationUtilization_);
    }
    // Unknown fields are added last, in the same order writeTo emits them.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type are handed to the base class comparison instead of returning false
    // here.
    if (!(obj instanceof OrcaLoadReport)) {
      return super.equals(obj);
    }
    OrcaLoadReport other = (OrcaLoadReport) obj;

    // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 distinct. This matches what
    // hashCode feeds in, so equal messages hash alike.
    if (java.lang.Double.doubleToLongBits(getCpuUtilization())
        != java.lang.Double.doubleToLongBits(
            other.getCpuUtilization())) return false;
    if (java.lang.Double.doubleToLongBits(getMemUtilization())
        != java.lang.Double.doubleToLongBits(
            other.getMemUtilization())) return false;
    if (getRps()
        != other.getRps()) return false;
    // The maps are compared as whole MapFields. A null map on one side and an empty one on the
    // other both read through the shared empty map.
    if (!internalGetRequestCost().equals(
        other.internalGetRequestCost())) return false;
    if (!internalGetUtilization().equals(
        other.internalGetUtilization())) return false;
    if (java.lang.Double.doubleToLongBits(getRpsFractional())
        != java.lang.Double.doubleToLongBits(
            other.getRpsFractional())) return false;
    if (java.lang.Double.doubleToLongBits(getEps())
        != java.lang.Double.doubleToLongBits(
            other.getEps())) return false;
    if (!internalGetNamedMetrics().equals(
        other.internalGetNamedMetrics())) return false;
    if (java.lang.Double.doubleToLongBits(getApplicationUtilization())
        != java.lang.Double.doubleToLongBits(
            other.getApplicationUtilization())) return false;
    // Messages with identical known fields still differ if their retained unknown fields differ.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed. A hash that happens to come out as exactly 0 is
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash, then folds in each field number followed by its value.
    // The factors 37 and 53 are used for every field.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + CPU_UTILIZATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getCpuUtilization()));
    hash = (37 * hash) + MEM_UTILIZATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getMemUtilization()));
    hash = (37 * hash) + RPS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getRps());
    // An empty map adds nothing, so a message with an empty request_cost hashes the same as one
    // that never had that map. This agrees with equals.
    if (!internalGetRequestCost().getMap().isEmpty()) {
      hash = (37 * hash) + REQUEST_COST_FIELD_NUMBER;
      hash = (53 * hash) + internalGetRequestCost().hashCode();
    }
    if (!internalGetUtilization().getMap().isEmpty()) {
      hash = (37 * hash) + UTILIZATION_FIELD_NUMBER;
      hash = (53 * hash) + internalGetUtilization().hashCode();
    }
    hash = (37 * hash) + RPS_FRACTIONAL_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getRpsFractional()));
    hash = (37 * hash) + EPS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getEps()));
    if (!internalGetNamedMetrics().getMap().isEmpty()) {
      hash = (37 * hash) + NAMED_METRICS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetNamedMetrics().hashCode();
    }
    hash = (37 * hash) + APPLICATION_UTILIZATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        java.lang.Double.doubleToLongBits(getApplicationUtilization()));
    // Unknown fields are mixed in last, with their own factor of 29.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its input to PARSER. Malformed bytes raise
   * InvalidProtocolBufferException.
   */
  public static OrcaLoadReport parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OrcaLoadReport parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OrcaLoadReport parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OrcaLoadReport parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OrcaLoadReport parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OrcaLoadReport parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OrcaLoadReport parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream overloads go through parseWithIOException, so failures reading the stream surface as
    // IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static OrcaLoadReport parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static OrcaLoadReport parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes. This lets several
    // messages share one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static OrcaLoadReport parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OrcaLoadReport parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static OrcaLoadReport parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields an empty Builder without copying anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OrcaLoadReport prototype) {
    // Copies every non-default value of prototype into a fresh builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped. Any other message is
    // merged field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent builder is notified through onChanged when this builder is edited, which lets it
    // be nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      OrcaLoadReportOrBuilder {
    /**
     * Returns the same descriptor as the message class. Builder and message share one field
     * layout.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    public MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      // Read-only reflection access. Like the message version, it accepts only map field numbers
      // 4, 5 and 8.
      switch (number) {
        case 4:
          return internalGetRequestCost();
        case 5:
          return internalGetUtilization();
        case 8:
          return internalGetNamedMetrics();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    public MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Write access by reflection goes through the mutable getters. These allocate the map or
      // copy a frozen one, and mark its bit.
      switch (number) {
        case 4:
          return internalGetMutableRequestCost();
        case 5:
          return internalGetMutableUtilization();
        case 8:
          return internalGetMutableNamedMetrics();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OrcaLoadReport.class, Builder.class);
    }

    // Construct using io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      super.clear();
      // All bits are reset first. The three map clears then call the mutable getters, which set
      // bits 0x08, 0x10 and 0x80 again, so empty maps are still passed on at build time.
      bitField0_ = 0;
      cpuUtilization_ = 0D;
      memUtilization_ = 0D;
      rps_ = 0L;
      internalGetMutableRequestCost().clear();
      internalGetMutableUtilization().clear();
      rpsFractional_ = 0D;
      eps_ = 0D;
      internalGetMutableNamedMetrics().clear();
      applicationUtilization_ = 0D;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return OrcaLoadReportProto.internal_static_xds_data_orca_v3_OrcaLoadReport_descriptor;
    }

    @Override
    public OrcaLoadReport getDefaultInstanceForType() {
      return OrcaLoadReport.getDefaultInstance();
    }

    @Override
    public OrcaLoadReport build() {
      // build adds an initialization check to buildPartial. With no required fields the check
      // always passes.
      OrcaLoadReport result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OrcaLoadReport buildPartial() {
      // The message starts with defaults. When no bit is set, nothing is copied and the result
      // equals the default values.
      OrcaLoadReport result = new OrcaLoadReport(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartial0(OrcaLoadReport result) {
      // The bits are read once into a local before each mask is tested.
      int from_bitField0_ = bitField0_;
      // Bit masks by field: 0x01 cpu, 0x02 mem, 0x04 rps, 0x08 request_cost, 0x10 utilization,
      // 0x20 rps_fractional, 0x40 eps, 0x80 named_metrics, 0x100 application_utilization.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.cpuUtilization_ = cpuUtilization_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.memUtilization_ = memUtilization_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.rps_ = rps_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        // The message takes the builder's own MapField object and freezes it. The builder's next
        // mutable access sees it is frozen and copies it, so the built message never changes.
        result.requestCost_ = internalGetRequestCost();
        result.requestCost_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.utilization_ = internalGetUtilization();
        result.utilization_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.rpsFractional_ = rpsFractional_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.eps_ = eps_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.namedMetrics_ = internalGetNamedMetrics();
        result.namedMetrics_.makeImmutable();
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.applicationUtilization_ = applicationUtilization_;
      }
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides, down to mergeUnknownFields, only narrow the return type to Builder and
     * delegate unchanged to the base class.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public final Builder setUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }
    @Override
    public final Builder mergeUnknownFields(
        UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of this exact type uses the field-aware merge below. Any other Message falls
      // back to the base reflective merge.
      if (other instanceof OrcaLoadReport) {
        return mergeFrom((OrcaLoadReport)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OrcaLoadReport other) {
      // The default instance has only default values, so merging it would change nothing.
      if (other == OrcaLoadReport.getDefaultInstance()) return this;
      // A scalar is copied only when it differs from 0D, so zeros in other never overwrite values
      // already set here. -0.0 equals 0D and is skipped too.
      if (other.getCpuUtilization() != 0D) {
        setCpuUtilization(other.getCpuUtilization());
      }
      if (other.getMemUtilization() != 0D) {
        setMemUtilization(other.getMemUtilization());
      }
      if (other.getRps() != 0L) {
        setRps(other.getRps());
      }
      // Entries from other are put into this map, and matching keys take other's value. The bit is
      // set even when other's map is empty.
      internalGetMutableRequestCost().mergeFrom(
          other.internalGetRequestCost());
      bitField0_ |= 0x00000008;
      internalGetMutableUtilization().mergeFrom(
          other.internalGetUtilization());
      bitField0_ |= 0x00000010;
      if (other.getRpsFractional() != 0D) {
        setRpsFractional(other.getRpsFractional());
      }
      if (other.getEps() != 0D) {
        setEps(other.getEps());
      }
      internalGetMutableNamedMetrics().mergeFrom(
          other.internalGetNamedMetrics());
      bitField0_ |= 0x00000080;
      if (other.getApplicationUtilization() != 0D) {
        setApplicationUtilization(other.getApplicationUtilization());
      }
      // Unknown fields of other are merged, then the parent is notified once for the whole merge.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A registry is required here even though this message has no extensions.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input, which stops the loop through the case below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each tag is the field number shifted left by 3, ORed with the wire type. For
            // example, 9 = (1<<3)|1 (64-bit), 24 = (3<<3)|0 (varint) and 34 = (4<<3)|2
            // (length-delimited).
            case 9: {
              cpuUtilization_ = input.readDouble();
              bitField0_ |= 0x00000001;
              break;
            } // case 9
            case 17: {
              memUtilization_ = input.readDouble();
              bitField0_ |= 0x00000002;
              break;
            } // case 17
            case 24: {
              rps_ = input.readUInt64();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 34: {
              // Each map entry arrives as a separate nested message. A key seen twice keeps the
              // later value, because put overwrites the earlier entry.
              com.google.protobuf.MapEntry<String, Double>
              requestCost__ = input.readMessage(
                  RequestCostDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              internalGetMutableRequestCost().getMutableMap().put(
                  requestCost__.getKey(), requestCost__.getValue());
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              com.google.protobuf.MapEntry<String, Double>
              utilization__ = input.readMessage(
                  UtilizationDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              internalGetMutableUtilization().getMutableMap().put(
                  utilization__.getKey(), utilization__.getValue());
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            case 49: {
              rpsFractional_ = input.readDouble();
              bitField0_ |= 0x00000020;
              break;
            } // case 49
            case 57: {
              eps_ = input.readDouble();
              bitField0_ |= 0x00000040;
              break;
            } // case 57
            case 66: {
              com.google.protobuf.MapEntry<String, Double>
              namedMetrics__ = input.readMessage(
                  NamedMetricsDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              internalGetMutableNamedMetrics().getMutableMap().put(
                  namedMetrics__.getKey(), namedMetrics__.getValue());
              bitField0_ |= 0x00000080;
              break;
            } // case 66
            case 73: {
              applicationUtilization_ = input.readDouble();
              bitField0_ |= 0x00000100;
              break;
            } // case 73
            default: {
              // Unrecognized tags are stored as unknown fields. A false result means an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the failure came from an underlying IOException, that exception is rethrown in its
        // place.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike. Fields read before an error stay in the builder, and
        // PARSER relies on this for the unfinished message.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Records which fields were set, one bit per field, in the masks listed in buildPartial0.
     * buildPartial copies only marked fields, and clear methods remove their bit.
     */
    private int bitField0_;

    /**
     * This builder-side value becomes the message's cpuUtilization_ only if bit 0x01 is set.
     */
    private double cpuUtilization_ ;
    /**
     * <code>double cpu_utilization = 1;</code>
     * @return The cpuUtilization.
     */
    @Override
    public double getCpuUtilization() {
      return cpuUtilization_;
    }
    /**
     * <code>double cpu_utilization = 1;</code>
     * @param value The cpuUtilization to set.
     * @return This builder for chaining.
     */
    public Builder setCpuUtilization(double value) {

      // Stores the value, marks bit 0x01 and notifies any parent. Setting 0 still marks the bit,
      // which only copies the same zero at build time.
      cpuUtilization_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>double cpu_utilization = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCpuUtilization() {
      // Removes the bit and restores zero, so buildPartial leaves the message field at its
      // default.
      bitField0_ = (bitField0_ & ~0x00000001);
      cpuUtilization_ = 0D;
      onChanged();
      return this;
    }

    private double memUtilization_ ;
    /**
     * <code>double mem_utilization = 2;</code>
     * @return The memUtilization.
     */
    @Override
    public double getMemUtilization() {
      return memUtilization_;
    }
    /**
     * <code>double mem_utilization = 2;</code>
     * @param value The memUtilization to set.
     * @return This builder for chaining.
     */
    public Builder setMemUtilization(double value) {

      memUtilization_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>double mem_utilization = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMemUtilization() {
      bitField0_ = (bitField0_ & ~0x00000002);
      memUtilization_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Holds the unsigned count as a signed long, the same as in the message.
     */
    private long rps_ ;
    /**
     * <code>uint64 rps = 3 [deprecated = true];</code>
     * @deprecated io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.rps is deprecated.
     * @return The rps.
     */
    @Override @Deprecated
    public long getRps() {
      return rps_;
    }
    /**
     * <code>uint64 rps = 3 [deprecated = true];</code>
     * @deprecated io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.rps is deprecated.
     * @param value The rps to set.
     * @return This builder for chaining.
     */
    @Deprecated public Builder setRps(long value) {

      // Any long is accepted and is written on the wire as unsigned.
      rps_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>uint64 rps = 3 [deprecated = true];</code>
     * @deprecated io.grpc.xds.shaded.com.github.xds.data.orca.v3.OrcaLoadReport.rps is deprecated.
     * @return This builder for chaining.
     */
    @Deprecated public Builder clearRps() {
      bitField0_ = (bitField0_ & ~0x00000004);
      rps_ = 0L;
      onChanged();
      return this;
    }

    private MapField<
        String, Double> requestCost_;
    private MapField<String, Double>
        internalGetRequestCost() {
      // The read path never allocates. A null field reads as the shared empty map.
      if (requestCost_ == null) {
        return MapField.emptyMapField(
            RequestCostDefaultEntryHolder.defaultEntry);
      }
      return requestCost_;
    }
    private MapField<String, Double>
        internalGetMutableRequestCost() {
      // The map is allocated on the first write.
      if (requestCost_ == null) {
        requestCost_ = MapField.newMapField(
            RequestCostDefaultEntryHolder.defaultEntry);
      }
      // A map frozen by buildPartial belongs to a built message, so it is copied before this
      // builder changes it.
      if (!requestCost_.isMutable()) {
        requestCost_ = requestCost_.copy();
      }
      // Every mutable access marks the field as set, even when nothing is written afterwards.
      bitField0_ |= 0x00000008;
      onChanged();
      return requestCost_;
    }
    public int getRequestCostCount() {
      return internalGetRequestCost().getMap().size();
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    @Override
    public boolean containsRequestCost(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetRequestCost().getMap().containsKey(key);
    }
    /**
     * Use {@link #getRequestCostMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, Double> getRequestCost() {
      return getRequestCostMap();
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    @Override
    public java.util.Map<String, Double> getRequestCostMap() {
      return internalGetRequestCost().getMap();
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    @Override
    public double getRequestCostOrDefault(
        String key,
        double defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetRequestCost().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    @Override
    public double getRequestCostOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetRequestCost().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearRequestCost() {
      // The bit is cleared first, but internalGetMutableRequestCost sets it again. The builder
      // ends up holding an empty map that is marked as set.
      bitField0_ = (bitField0_ & ~0x00000008);
      internalGetMutableRequestCost().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    public Builder removeRequestCost(
        String key) {
      // Removing a key that is absent leaves the map unchanged, but the mutable getter still
      // allocates or copies the map and marks it.
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableRequestCost().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, Double>
        getMutableRequestCost() {
      // Returns the live map, so later edits to it go straight into this builder's field.
      bitField0_ |= 0x00000008;
      return internalGetMutableRequestCost().getMutableMap();
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */
    public Builder putRequestCost(
        String key,
        double value) {
      // The value is a primitive double, so only the key needs a null check. An existing key is
      // overwritten.
      if (key == null) { throw new NullPointerException("map key"); }

      internalGetMutableRequestCost().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000008;
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; request_cost = 4;</code>
     */

    public Builder putAllRequestCost(
        java.util.Map<String, Double> values) {
      // Copies every entry of values into the builder's map. Keys already present take the new
      // values.
      internalGetMutableRequestCost().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000008;
      return this;
    }

    private MapField<
        String, Double> utilization_;
    private MapField<String, Double>
        internalGetUtilization() {
      if (utilization_ == null) {
        return MapField.emptyMapField(
            UtilizationDefaultEntryHolder.defaultEntry);
      }
      return utilization_;
    }
    /**
     * Works like the request_cost version: allocate on first use, copy if frozen, then mark bit
     * 0x10.
     */
    private MapField<String, Double>
        internalGetMutableUtilization() {
      if (utilization_ == null) {
        utilization_ = MapField.newMapField(
            UtilizationDefaultEntryHolder.defaultEntry);
      }
      if (!utilization_.isMutable()) {
        utilization_ = utilization_.copy();
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return utilization_;
    }
    public int getUtilizationCount() {
      return internalGetUtilization().getMap().size();
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    @Override
    public boolean containsUtilization(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetUtilization().getMap().containsKey(key);
    }
    /**
     * Use {@link #getUtilizationMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, Double> getUtilization() {
      return getUtilizationMap();
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    @Override
    public java.util.Map<String, Double> getUtilizationMap() {
      return internalGetUtilization().getMap();
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    @Override
    public double getUtilizationOrDefault(
        String key,
        double defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetUtilization().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    @Override
    public double getUtilizationOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetUtilization().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearUtilization() {
      // As with request_cost, the mutable getter sets bit 0x10 again after it is cleared here.
      bitField0_ = (bitField0_ & ~0x00000010);
      internalGetMutableUtilization().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    public Builder removeUtilization(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableUtilization().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, Double>
        getMutableUtilization() {
      bitField0_ |= 0x00000010;
      return internalGetMutableUtilization().getMutableMap();
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */
    public Builder putUtilization(
        String key,
        double value) {
      // Rejects null keys. A repeated key replaces the previous utilization value.
      if (key == null) { throw new NullPointerException("map key"); }

      internalGetMutableUtilization().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000010;
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; utilization = 5;</code>
     */

    public Builder putAllUtilization(
        java.util.Map<String, Double> values) {
      internalGetMutableUtilization().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000010;
      return this;
    }

    private double rpsFractional_ ;
    /**
     * <code>double rps_fractional = 6;</code>
     * @return The rpsFractional.
     */
    @Override
    public double getRpsFractional() {
      return rpsFractional_;
    }
    /**
     * <code>double rps_fractional = 6;</code>
     * @param value The rpsFractional to set.
     * @return This builder for chaining.
     */
    public Builder setRpsFractional(double value) {

      // Marks bit 0x20, so buildPartial copies this value into the message.
      rpsFractional_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>double rps_fractional = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearRpsFractional() {
      bitField0_ = (bitField0_ & ~0x00000020);
      rpsFractional_ = 0D;
      onChanged();
      return this;
    }

    private double eps_ ;
    /**
     * <code>double eps = 7;</code>
     * @return The eps.
     */
    @Override
    public double getEps() {
      return eps_;
    }
    /**
     * <code>double eps = 7;</code>
     * @param value The eps to set.
     * @return This builder for chaining.
     */
    public Builder setEps(double value) {

      // Marks bit 0x40 for eps.
      eps_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>double eps = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearEps() {
      bitField0_ = (bitField0_ & ~0x00000040);
      eps_ = 0D;
      onChanged();
      return this;
    }

    private MapField<
        String, Double> namedMetrics_;
    private MapField<String, Double>
        internalGetNamedMetrics() {
      if (namedMetrics_ == null) {
        return MapField.emptyMapField(
            NamedMetricsDefaultEntryHolder.defaultEntry);
      }
      return namedMetrics_;
    }
    private MapField<String, Double>
        internalGetMutableNamedMetrics() {
      // The named_metrics map follows the same allocate, copy-if-frozen and mark-bit 0x80 steps.
      if (namedMetrics_ == null) {
        namedMetrics_ = MapField.newMapField(
            NamedMetricsDefaultEntryHolder.defaultEntry);
      }
      if (!namedMetrics_.isMutable()) {
        namedMetrics_ = namedMetrics_.copy();
      }
      bitField0_ |= 0x00000080;
      onChanged();
      return namedMetrics_;
    }
    public int getNamedMetricsCount() {
      return internalGetNamedMetrics().getMap().size();
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    @Override
    public boolean containsNamedMetrics(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetNamedMetrics().getMap().containsKey(key);
    }
    /**
     * Use {@link #getNamedMetricsMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, Double> getNamedMetrics() {
      return getNamedMetricsMap();
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    @Override
    public java.util.Map<String, Double> getNamedMetricsMap() {
      return internalGetNamedMetrics().getMap();
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    @Override
    public double getNamedMetricsOrDefault(
        String key,
        double defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetNamedMetrics().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    @Override
    public double getNamedMetricsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<String, Double> map =
          internalGetNamedMetrics().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearNamedMetrics() {
      // The bit is set again by the mutable getter after clearing, as for the other maps.
      bitField0_ = (bitField0_ & ~0x00000080);
      internalGetMutableNamedMetrics().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    public Builder removeNamedMetrics(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableNamedMetrics().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public java.util.Map<String, Double>
        getMutableNamedMetrics() {
      bitField0_ |= 0x00000080;
      return internalGetMutableNamedMetrics().getMutableMap();
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */
    public Builder putNamedMetrics(
        String key,
        double value) {
      if (key == null) { throw new NullPointerException("map key"); }

      // Later puts with the same key replace the stored value.
      internalGetMutableNamedMetrics().getMutableMap()
          .put(key, value);
      bitField0_ |= 0x00000080;
      return this;
    }
    /**
     * <code>map&lt;string, double&gt; named_metrics = 8;</code>
     */

    public Builder putAllNamedMetrics(
        java.util.Map<String, Double> values) {
      internalGetMutableNamedMetrics().getMutableMap()
          .putAll(values);
      bitField0_ |= 0x00000080;
      return this;
    }

    private double applicationUtilization_ ;
    /**
     * <code>double application_utilization = 9;</code>
     * @return The applicationUtilization.
     */
    @Override
    public double getApplicationUtilization() {
      return applicationUtilization_;
    }
    /**
     * <code>double application_utilization = 9;</code>
     * @param value The applicationUtilization to set.
     * @return This builder for chaining.
     */
    public Builder setApplicationUtilization(double value) {

      // Marks bit 0x100, the highest bit this builder uses.
      applicationUtilization_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>double application_utilization = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearApplicationUtilization() {
      bitField0_ = (bitField0_ & ~0x00000100);
      applicationUtilization_ = 0D;
      onChanged();
      return this;
    }
  }

  /**
   * The single all-default message. It is created when the class loads, and builders and merges
   * compare against it by identity.
   */
  private static final OrcaLoadReport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OrcaLoadReport();
  }

  public static OrcaLoadReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by filling a fresh builder and building without the initialization check. Every failure
   * is reported as InvalidProtocolBufferException.
   */
  private static final Parser<OrcaLoadReport>
      PARSER = new AbstractParser<OrcaLoadReport>() {
    @Override
    public OrcaLoadReport parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The fields read before the error are attached as an unfinished message, so callers can
        // inspect partial data.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converted to the protocol exception type so that callers see one kind of failure.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped as well, again carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check, and nothing is required here anyway.
      return builder.buildPartial();
    }
  };

  public static Parser<OrcaLoadReport> parser() {
    // Returns the shared parser, which is also used by every static parseFrom overload.
    return PARSER;
  }

  @Override
  public Parser<OrcaLoadReport> getParserForType() {
    // Returns the same parser instance for every message of this type.
    return PARSER;
  }

  @Override
  public OrcaLoadReport getDefaultInstanceForType() {
    // Every instance reports the same shared default.
    return DEFAULT_INSTANCE;
  }

}
