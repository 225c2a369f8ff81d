package org.apache.polaris.persistence.nosql.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.polaris.misc.types.memorysize.MemorySize;
import org.apache.polaris.persistence.nosql.api.commit.RetryConfig;
import org.immutables.value.Generated;

@Generated(from = "PersistenceParams.BuildablePersistenceParams", generator = "Immutables")
public final class ImmutableBuildablePersistenceParams
    implements PersistenceParams.BuildablePersistenceParams {
  private final int referencePreviousHeadCount;
  private final int maxIndexStripes;
  private final MemorySize maxEmbeddedIndexSize;
  private final MemorySize maxIndexStripeSize;
  private final RetryConfig retryConfig;
  private final int bucketizedBulkFetchSize;
  private final MemorySize maxSerializedValueSize;
  private transient int hashCode;

  private ImmutableBuildablePersistenceParams(ImmutableBuildablePersistenceParams.Builder builder) {
    if (builder.referencePreviousHeadCountIsSet()) {
      initShim.referencePreviousHeadCount(builder.referencePreviousHeadCount);
    }
    if (builder.maxIndexStripesIsSet()) {
      initShim.maxIndexStripes(builder.maxIndexStripes);
    }
    if (builder.maxEmbeddedIndexSize != null) {
      initShim.maxEmbeddedIndexSize(builder.maxEmbeddedIndexSize);
    }
    if (builder.maxIndexStripeSize != null) {
      initShim.maxIndexStripeSize(builder.maxIndexStripeSize);
    }
    if (builder.retryConfig != null) {
      initShim.retryConfig(builder.retryConfig);
    }
    if (builder.bucketizedBulkFetchSizeIsSet()) {
      initShim.bucketizedBulkFetchSize(builder.bucketizedBulkFetchSize);
    }
    if (builder.maxSerializedValueSize != null) {
      initShim.maxSerializedValueSize(builder.maxSerializedValueSize);
    }
    this.referencePreviousHeadCount = initShim.referencePreviousHeadCount();
    this.maxIndexStripes = initShim.maxIndexStripes();
    this.maxEmbeddedIndexSize = initShim.maxEmbeddedIndexSize();
    this.maxIndexStripeSize = initShim.maxIndexStripeSize();
    this.retryConfig = initShim.retryConfig();
    this.bucketizedBulkFetchSize = initShim.bucketizedBulkFetchSize();
    this.maxSerializedValueSize = initShim.maxSerializedValueSize();
    this.initShim = null;
  }

  private ImmutableBuildablePersistenceParams(
      int referencePreviousHeadCount,
      int maxIndexStripes,
      MemorySize maxEmbeddedIndexSize,
      MemorySize maxIndexStripeSize,
      RetryConfig retryConfig,
      int bucketizedBulkFetchSize,
      MemorySize maxSerializedValueSize) {
    this.referencePreviousHeadCount = referencePreviousHeadCount;
    this.maxIndexStripes = maxIndexStripes;
    this.maxEmbeddedIndexSize = maxEmbeddedIndexSize;
    this.maxIndexStripeSize = maxIndexStripeSize;
    this.retryConfig = retryConfig;
    this.bucketizedBulkFetchSize = bucketizedBulkFetchSize;
    this.maxSerializedValueSize = maxSerializedValueSize;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile ImmutableBuildablePersistenceParams.InitShim initShim =
      new ImmutableBuildablePersistenceParams.InitShim();

  /** Lazily resolves default attribute values during construction and detects initializer cycles. */
  @Generated(from = "PersistenceParams.BuildablePersistenceParams", generator = "Immutables")
  private final class InitShim {
    private byte referencePreviousHeadCountBuildStage = STAGE_UNINITIALIZED;
    private int referencePreviousHeadCount;

    int referencePreviousHeadCount() {
      if (referencePreviousHeadCountBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (referencePreviousHeadCountBuildStage == STAGE_UNINITIALIZED) {
        referencePreviousHeadCountBuildStage = STAGE_INITIALIZING;
        this.referencePreviousHeadCount = ImmutableBuildablePersistenceParams.this.referencePreviousHeadCountInitialize();
        referencePreviousHeadCountBuildStage = STAGE_INITIALIZED;
      }
      return this.referencePreviousHeadCount;
    }

    void referencePreviousHeadCount(int referencePreviousHeadCount) {
      this.referencePreviousHeadCount = referencePreviousHeadCount;
      referencePreviousHeadCountBuildStage = STAGE_INITIALIZED;
    }

    private byte maxIndexStripesBuildStage = STAGE_UNINITIALIZED;
    private int maxIndexStripes;

    int maxIndexStripes() {
      if (maxIndexStripesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxIndexStripesBuildStage == STAGE_UNINITIALIZED) {
        maxIndexStripesBuildStage = STAGE_INITIALIZING;
        this.maxIndexStripes = ImmutableBuildablePersistenceParams.this.maxIndexStripesInitialize();
        maxIndexStripesBuildStage = STAGE_INITIALIZED;
      }
      return this.maxIndexStripes;
    }

    void maxIndexStripes(int maxIndexStripes) {
      this.maxIndexStripes = maxIndexStripes;
      maxIndexStripesBuildStage = STAGE_INITIALIZED;
    }

    private byte maxEmbeddedIndexSizeBuildStage = STAGE_UNINITIALIZED;
    private MemorySize maxEmbeddedIndexSize;

    MemorySize maxEmbeddedIndexSize() {
      if (maxEmbeddedIndexSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxEmbeddedIndexSizeBuildStage == STAGE_UNINITIALIZED) {
        maxEmbeddedIndexSizeBuildStage = STAGE_INITIALIZING;
        this.maxEmbeddedIndexSize = Objects.requireNonNull(ImmutableBuildablePersistenceParams.this.maxEmbeddedIndexSizeInitialize(), "maxEmbeddedIndexSize");
        maxEmbeddedIndexSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxEmbeddedIndexSize;
    }

    void maxEmbeddedIndexSize(MemorySize maxEmbeddedIndexSize) {
      this.maxEmbeddedIndexSize = maxEmbeddedIndexSize;
      maxEmbeddedIndexSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte maxIndexStripeSizeBuildStage = STAGE_UNINITIALIZED;
    private MemorySize maxIndexStripeSize;

    MemorySize maxIndexStripeSize() {
      if (maxIndexStripeSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxIndexStripeSizeBuildStage == STAGE_UNINITIALIZED) {
        maxIndexStripeSizeBuildStage = STAGE_INITIALIZING;
        this.maxIndexStripeSize = Objects.requireNonNull(ImmutableBuildablePersistenceParams.this.maxIndexStripeSizeInitialize(), "maxIndexStripeSize");
        maxIndexStripeSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxIndexStripeSize;
    }

    void maxIndexStripeSize(MemorySize maxIndexStripeSize) {
      this.maxIndexStripeSize = maxIndexStripeSize;
      maxIndexStripeSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte retryConfigBuildStage = STAGE_UNINITIALIZED;
    private RetryConfig retryConfig;

    RetryConfig retryConfig() {
      if (retryConfigBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (retryConfigBuildStage == STAGE_UNINITIALIZED) {
        retryConfigBuildStage = STAGE_INITIALIZING;
        this.retryConfig = Objects.requireNonNull(ImmutableBuildablePersistenceParams.this.retryConfigInitialize(), "retryConfig");
        retryConfigBuildStage = STAGE_INITIALIZED;
      }
      return this.retryConfig;
    }

    void retryConfig(RetryConfig retryConfig) {
      this.retryConfig = retryConfig;
      retryConfigBuildStage = STAGE_INITIALIZED;
    }

    private byte bucketizedBulkFetchSizeBuildStage = STAGE_UNINITIALIZED;
    private int bucketizedBulkFetchSize;

    int bucketizedBulkFetchSize() {
      if (bucketizedBulkFetchSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (bucketizedBulkFetchSizeBuildStage == STAGE_UNINITIALIZED) {
        bucketizedBulkFetchSizeBuildStage = STAGE_INITIALIZING;
        this.bucketizedBulkFetchSize = ImmutableBuildablePersistenceParams.this.bucketizedBulkFetchSizeInitialize();
        bucketizedBulkFetchSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.bucketizedBulkFetchSize;
    }

    void bucketizedBulkFetchSize(int bucketizedBulkFetchSize) {
      this.bucketizedBulkFetchSize = bucketizedBulkFetchSize;
      bucketizedBulkFetchSizeBuildStage = STAGE_INITIALIZED;
    }

    private byte maxSerializedValueSizeBuildStage = STAGE_UNINITIALIZED;
    private MemorySize maxSerializedValueSize;

    MemorySize maxSerializedValueSize() {
      if (maxSerializedValueSizeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (maxSerializedValueSizeBuildStage == STAGE_UNINITIALIZED) {
        maxSerializedValueSizeBuildStage = STAGE_INITIALIZING;
        this.maxSerializedValueSize = Objects.requireNonNull(ImmutableBuildablePersistenceParams.this.maxSerializedValueSizeInitialize(), "maxSerializedValueSize");
        maxSerializedValueSizeBuildStage = STAGE_INITIALIZED;
      }
      return this.maxSerializedValueSize;
    }

    void maxSerializedValueSize(MemorySize maxSerializedValueSize) {
      this.maxSerializedValueSize = maxSerializedValueSize;
      maxSerializedValueSizeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (referencePreviousHeadCountBuildStage == STAGE_INITIALIZING) attributes.add("referencePreviousHeadCount");
      if (maxIndexStripesBuildStage == STAGE_INITIALIZING) attributes.add("maxIndexStripes");
      if (maxEmbeddedIndexSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxEmbeddedIndexSize");
      if (maxIndexStripeSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxIndexStripeSize");
      if (retryConfigBuildStage == STAGE_INITIALIZING) attributes.add("retryConfig");
      if (bucketizedBulkFetchSizeBuildStage == STAGE_INITIALIZING) attributes.add("bucketizedBulkFetchSize");
      if (maxSerializedValueSizeBuildStage == STAGE_INITIALIZING) attributes.add("maxSerializedValueSize");
      return "Cannot build BuildablePersistenceParams, attribute initializers form cycle " + attributes;
    }
  }

  private int referencePreviousHeadCountInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.referencePreviousHeadCount();
  }

  private int maxIndexStripesInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.maxIndexStripes();
  }

  private MemorySize maxEmbeddedIndexSizeInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.maxEmbeddedIndexSize();
  }

  private MemorySize maxIndexStripeSizeInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.maxIndexStripeSize();
  }

  private RetryConfig retryConfigInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.retryConfig();
  }

  private int bucketizedBulkFetchSizeInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.bucketizedBulkFetchSize();
  }

  private MemorySize maxSerializedValueSizeInitialize() {
    return PersistenceParams.BuildablePersistenceParams.super.maxSerializedValueSize();
  }

  @Override
  @JsonProperty
  public int referencePreviousHeadCount() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.referencePreviousHeadCount()
        : this.referencePreviousHeadCount;
  }

  @Override
  @JsonProperty
  public int maxIndexStripes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.maxIndexStripes()
        : this.maxIndexStripes;
  }

  @Override
  @JsonProperty
  public MemorySize maxEmbeddedIndexSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.maxEmbeddedIndexSize()
        : this.maxEmbeddedIndexSize;
  }

  @Override
  @JsonProperty
  public MemorySize maxIndexStripeSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.maxIndexStripeSize()
        : this.maxIndexStripeSize;
  }

  @Override
  @JsonProperty
  public RetryConfig retryConfig() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.retryConfig()
        : this.retryConfig;
  }

  @Override
  @JsonProperty
  public int bucketizedBulkFetchSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.bucketizedBulkFetchSize()
        : this.bucketizedBulkFetchSize;
  }

  @Override
  @JsonProperty
  public MemorySize maxSerializedValueSize() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.maxSerializedValueSize()
        : this.maxSerializedValueSize;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#referencePreviousHeadCount()} attribute. An equals
   * check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for referencePreviousHeadCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withReferencePreviousHeadCount(int value) {
    if (this.referencePreviousHeadCount == value) return this;
    return validate(new ImmutableBuildablePersistenceParams(
        value,
        this.maxIndexStripes,
        this.maxEmbeddedIndexSize,
        this.maxIndexStripeSize,
        this.retryConfig,
        this.bucketizedBulkFetchSize,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#maxIndexStripes()} attribute. An equals check used
   * to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for maxIndexStripes
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withMaxIndexStripes(int value) {
    if (this.maxIndexStripes == value) return this;
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        value,
        this.maxEmbeddedIndexSize,
        this.maxIndexStripeSize,
        this.retryConfig,
        this.bucketizedBulkFetchSize,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#maxEmbeddedIndexSize()} attribute. A shallow
   * reference equality check is used to prevent copying of the same value by returning {@code
   * this}.
   *
   * @param value A new value for maxEmbeddedIndexSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withMaxEmbeddedIndexSize(MemorySize value) {
    if (this.maxEmbeddedIndexSize == value) return this;
    MemorySize newValue = Objects.requireNonNull(value, "maxEmbeddedIndexSize");
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        this.maxIndexStripes,
        newValue,
        this.maxIndexStripeSize,
        this.retryConfig,
        this.bucketizedBulkFetchSize,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#maxIndexStripeSize()} attribute. A shallow
   * reference equality check is used to prevent copying of the same value by returning {@code
   * this}.
   *
   * @param value A new value for maxIndexStripeSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withMaxIndexStripeSize(MemorySize value) {
    if (this.maxIndexStripeSize == value) return this;
    MemorySize newValue = Objects.requireNonNull(value, "maxIndexStripeSize");
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        this.maxIndexStripes,
        this.maxEmbeddedIndexSize,
        newValue,
        this.retryConfig,
        this.bucketizedBulkFetchSize,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#retryConfig()} attribute. A shallow reference
   * equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for retryConfig
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withRetryConfig(RetryConfig value) {
    if (this.retryConfig == value) return this;
    RetryConfig newValue = Objects.requireNonNull(value, "retryConfig");
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        this.maxIndexStripes,
        this.maxEmbeddedIndexSize,
        this.maxIndexStripeSize,
        newValue,
        this.bucketizedBulkFetchSize,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#bucketizedBulkFetchSize()} attribute. An equals
   * check used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for bucketizedBulkFetchSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withBucketizedBulkFetchSize(int value) {
    if (this.bucketizedBulkFetchSize == value) return this;
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        this.maxIndexStripes,
        this.maxEmbeddedIndexSize,
        this.maxIndexStripeSize,
        this.retryConfig,
        value,
        this.maxSerializedValueSize));
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PersistenceParams.BuildablePersistenceParams#maxSerializedValueSize()} attribute. A shallow
   * reference equality check is used to prevent copying of the same value by returning {@code
   * this}.
   *
   * @param value A new value for maxSerializedValueSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBuildablePersistenceParams withMaxSerializedValueSize(MemorySize value) {
    if (this.maxSerializedValueSize == value) return this;
    MemorySize newValue = Objects.requireNonNull(value, "maxSerializedValueSize");
    return validate(new ImmutableBuildablePersistenceParams(
        this.referencePreviousHeadCount,
        this.maxIndexStripes,
        this.maxEmbeddedIndexSize,
        this.maxIndexStripeSize,
        this.retryConfig,
        this.bucketizedBulkFetchSize,
        newValue));
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBuildablePersistenceParams} that
   * have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBuildablePersistenceParams
        && equalsByValue((ImmutableBuildablePersistenceParams) another);
  }

  private boolean equalsByValue(ImmutableBuildablePersistenceParams another) {
    if (this.hashCode != 0 && another.hashCode != 0 && this.hashCode != another.hashCode) return false;

    return referencePreviousHeadCount == another.referencePreviousHeadCount
        && maxIndexStripes == another.maxIndexStripes
        && maxEmbeddedIndexSize.equals(another.maxEmbeddedIndexSize)
        && maxIndexStripeSize.equals(another.maxIndexStripeSize)
        && retryConfig.equals(another.retryConfig)
        && bucketizedBulkFetchSize == another.bucketizedBulkFetchSize
        && maxSerializedValueSize.equals(another.maxSerializedValueSize);
  }

  /**
   * Returns a precomputed-on-first-run hash code for this object. The hash code is based on all
   * attributes.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + referencePreviousHeadCount;
    h += (h << 5) + maxIndexStripes;
    h += (h << 5) + maxEmbeddedIndexSize.hashCode();
    h += (h << 5) + maxIndexStripeSize.hashCode();
    h += (h << 5) + retryConfig.hashCode();
    h += (h << 5) + bucketizedBulkFetchSize;
    h += (h << 5) + maxSerializedValueSize.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BuildablePersistenceParams} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("BuildablePersistenceParams")
        .omitNullValues()
        .add("referencePreviousHeadCount", referencePreviousHeadCount)
        .add("maxIndexStripes", maxIndexStripes)
        .add("maxEmbeddedIndexSize", maxEmbeddedIndexSize)
        .add("maxIndexStripeSize", maxIndexStripeSize)
        .add("retryConfig", retryConfig)
        .add("bucketizedBulkFetchSize", bucketizedBulkFetchSize)
        .add("maxSerializedValueSize", maxSerializedValueSize)
        .toString();
  }

  /** @deprecated Do not use this type, for Jackson internal use only. */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "PersistenceParams.BuildablePersistenceParams", generator = "Immutables")
  static final class Json implements PersistenceParams.BuildablePersistenceParams {
    @JsonIgnore int _referencePreviousHeadCount;
    @JsonIgnore boolean referencePreviousHeadCountIsSet;
    @JsonIgnore int _maxIndexStripes;
    @JsonIgnore boolean maxIndexStripesIsSet;
    @JsonIgnore MemorySize _maxEmbeddedIndexSize;
    @JsonIgnore MemorySize _maxIndexStripeSize;
    @JsonIgnore RetryConfig _retryConfig;
    @JsonIgnore int _bucketizedBulkFetchSize;
    @JsonIgnore boolean bucketizedBulkFetchSizeIsSet;
    @JsonIgnore MemorySize _maxSerializedValueSize;

    @JsonProperty
    public void setReferencePreviousHeadCount(int referencePreviousHeadCount) {
      this._referencePreviousHeadCount = referencePreviousHeadCount;
      this.referencePreviousHeadCountIsSet = true;
    }

    @JsonProperty
    public void setMaxIndexStripes(int maxIndexStripes) {
      this._maxIndexStripes = maxIndexStripes;
      this.maxIndexStripesIsSet = true;
    }

    @JsonProperty
    public void setMaxEmbeddedIndexSize(MemorySize maxEmbeddedIndexSize) {
      this._maxEmbeddedIndexSize = maxEmbeddedIndexSize;
    }

    @JsonProperty
    public void setMaxIndexStripeSize(MemorySize maxIndexStripeSize) {
      this._maxIndexStripeSize = maxIndexStripeSize;
    }

    @JsonProperty
    public void setRetryConfig(RetryConfig retryConfig) {
      this._retryConfig = retryConfig;
    }

    @JsonProperty
    public void setBucketizedBulkFetchSize(int bucketizedBulkFetchSize) {
      this._bucketizedBulkFetchSize = bucketizedBulkFetchSize;
      this.bucketizedBulkFetchSizeIsSet = true;
    }

    @JsonProperty
    public void setMaxSerializedValueSize(MemorySize maxSerializedValueSize) {
      this._maxSerializedValueSize = maxSerializedValueSize;
    }

    @Override
    public int referencePreviousHeadCount() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public int maxIndexStripes() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public MemorySize maxEmbeddedIndexSize() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public MemorySize maxIndexStripeSize() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public RetryConfig retryConfig() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public int bucketizedBulkFetchSize() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
    @Override
    public MemorySize maxSerializedValueSize() { throw new UnsupportedOperationException(); } // Needed to satisfy interface
  }

  /** @deprecated Do not use this method, for Jackson internal use only. */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableBuildablePersistenceParams fromJson(ImmutableBuildablePersistenceParams.Json json) {
    ImmutableBuildablePersistenceParams.Builder builder = ImmutableBuildablePersistenceParams.builder();
    if (json.referencePreviousHeadCountIsSet) {
      builder.referencePreviousHeadCount(json._referencePreviousHeadCount);
    }
    if (json.maxIndexStripesIsSet) {
      builder.maxIndexStripes(json._maxIndexStripes);
    }
    if (json._maxEmbeddedIndexSize != null) {
      builder.maxEmbeddedIndexSize(json._maxEmbeddedIndexSize);
    }
    if (json._maxIndexStripeSize != null) {
      builder.maxIndexStripeSize(json._maxIndexStripeSize);
    }
    if (json._retryConfig != null) {
      builder.retryConfig(json._retryConfig);
    }
    if (json.bucketizedBulkFetchSizeIsSet) {
      builder.bucketizedBulkFetchSize(json._bucketizedBulkFetchSize);
    }
    if (json._maxSerializedValueSize != null) {
      builder.maxSerializedValueSize(json._maxSerializedValueSize);
    }
    return builder.build();
  }

  private static ImmutableBuildablePersistenceParams validate(ImmutableBuildablePersistenceParams instance) {
    instance.check();
    return instance;
  }

  /**
   * Creates an immutable copy of a {@link PersistenceParams.BuildablePersistenceParams} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   *
   * @param instance The instance to copy
   * @return A copied immutable BuildablePersistenceParams instance
   */
  public static ImmutableBuildablePersistenceParams copyOf(PersistenceParams.BuildablePersistenceParams instance) {
    if (instance instanceof ImmutableBuildablePersistenceParams) {
      return (ImmutableBuildablePersistenceParams) instance;
    }
    return ImmutableBuildablePersistenceParams.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder initialized with the attribute values of this instance.
   *
   * @return A new builder holding this instance's values
   */
  public ImmutableBuildablePersistenceParams.Builder toBuilder() {
    return ImmutableBuildablePersistenceParams.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableBuildablePersistenceParams ImmutableBuildablePersistenceParams}.
   *
   * @return A new ImmutableBuildablePersistenceParams builder
   */
  public static ImmutableBuildablePersistenceParams.Builder builder() {
    return new ImmutableBuildablePersistenceParams.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBuildablePersistenceParams ImmutableBuildablePersistenceParams}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PersistenceParams.BuildablePersistenceParams", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT = 0x1L;
    private static final long OPT_BIT_MAX_INDEX_STRIPES = 0x2L;
    private static final long OPT_BIT_BUCKETIZED_BULK_FETCH_SIZE = 0x4L;
    private long optBits;

    private int referencePreviousHeadCount;
    private int maxIndexStripes;
    private MemorySize maxEmbeddedIndexSize;
    private MemorySize maxIndexStripeSize;
    private RetryConfig retryConfig;
    private int bucketizedBulkFetchSize;
    private MemorySize maxSerializedValueSize;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PersistenceParams.BuildablePersistenceParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PersistenceParams.BuildablePersistenceParams instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code PersistenceParams} instance.
     * Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(PersistenceParams instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // Each attribute is copied only once, from the first matching supertype.
    private void from(Object object) {
      long bits = 0;
      if (object instanceof PersistenceParams.BuildablePersistenceParams) {
        PersistenceParams.BuildablePersistenceParams instance = (PersistenceParams.BuildablePersistenceParams) object;
        if ((bits & 0x1L) == 0) {
          maxIndexStripeSize(instance.maxIndexStripeSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxSerializedValueSize(instance.maxSerializedValueSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          maxIndexStripes(instance.maxIndexStripes());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryConfig(instance.retryConfig());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          referencePreviousHeadCount(instance.referencePreviousHeadCount());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          bucketizedBulkFetchSize(instance.bucketizedBulkFetchSize());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          maxEmbeddedIndexSize(instance.maxEmbeddedIndexSize());
          bits |= 0x40L;
        }
      }
      if (object instanceof PersistenceParams) {
        PersistenceParams instance = (PersistenceParams) object;
        if ((bits & 0x1L) == 0) {
          maxIndexStripeSize(instance.maxIndexStripeSize());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          maxSerializedValueSize(instance.maxSerializedValueSize());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          maxIndexStripes(instance.maxIndexStripes());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          retryConfig(instance.retryConfig());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          referencePreviousHeadCount(instance.referencePreviousHeadCount());
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          bucketizedBulkFetchSize(instance.bucketizedBulkFetchSize());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          maxEmbeddedIndexSize(instance.maxEmbeddedIndexSize());
          bits |= 0x40L;
        }
      }
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#referencePreviousHeadCount() referencePreviousHeadCount} attribute.
     * @param referencePreviousHeadCount The value for referencePreviousHeadCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder referencePreviousHeadCount(int referencePreviousHeadCount) {
      this.referencePreviousHeadCount = referencePreviousHeadCount;
      optBits |= OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#maxIndexStripes() maxIndexStripes} attribute.
     * @param maxIndexStripes The value for maxIndexStripes 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder maxIndexStripes(int maxIndexStripes) {
      this.maxIndexStripes = maxIndexStripes;
      optBits |= OPT_BIT_MAX_INDEX_STRIPES;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#maxEmbeddedIndexSize() maxEmbeddedIndexSize} attribute.
     * @param maxEmbeddedIndexSize The value for maxEmbeddedIndexSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder maxEmbeddedIndexSize(MemorySize maxEmbeddedIndexSize) {
      this.maxEmbeddedIndexSize = Objects.requireNonNull(maxEmbeddedIndexSize, "maxEmbeddedIndexSize");
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#maxIndexStripeSize() maxIndexStripeSize} attribute.
     * @param maxIndexStripeSize The value for maxIndexStripeSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder maxIndexStripeSize(MemorySize maxIndexStripeSize) {
      this.maxIndexStripeSize = Objects.requireNonNull(maxIndexStripeSize, "maxIndexStripeSize");
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#retryConfig() retryConfig} attribute.
     * @param retryConfig The value for retryConfig 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder retryConfig(RetryConfig retryConfig) {
      this.retryConfig = Objects.requireNonNull(retryConfig, "retryConfig");
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#bucketizedBulkFetchSize() bucketizedBulkFetchSize} attribute.
     * @param bucketizedBulkFetchSize The value for bucketizedBulkFetchSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder bucketizedBulkFetchSize(int bucketizedBulkFetchSize) {
      this.bucketizedBulkFetchSize = bucketizedBulkFetchSize;
      optBits |= OPT_BIT_BUCKETIZED_BULK_FETCH_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link PersistenceParams.BuildablePersistenceParams#maxSerializedValueSize() maxSerializedValueSize} attribute.
     * @param maxSerializedValueSize The value for maxSerializedValueSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty
    @CanIgnoreReturnValue 
    public final Builder maxSerializedValueSize(MemorySize maxSerializedValueSize) {
      this.maxSerializedValueSize = Objects.requireNonNull(maxSerializedValueSize, "maxSerializedValueSize");
      return this;
    }

    /**
     * Clears the values of all attributes of this builder.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      optBits = 0;
      referencePreviousHeadCount = 0;
      maxIndexStripes = 0;
      maxEmbeddedIndexSize = null;
      maxIndexStripeSize = null;
      retryConfig = null;
      bucketizedBulkFetchSize = 0;
      maxSerializedValueSize = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBuildablePersistenceParams ImmutableBuildablePersistenceParams}.
     * @return An immutable instance of BuildablePersistenceParams
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableBuildablePersistenceParams build() {
      return ImmutableBuildablePersistenceParams.validate(new ImmutableBuildablePersistenceParams(this));
    }

    private boolean referencePreviousHeadCountIsSet() {
      return (optBits & OPT_BIT_REFERENCE_PREVIOUS_HEAD_COUNT) != 0;
    }

    private boolean maxIndexStripesIsSet() {
      return (optBits & OPT_BIT_MAX_INDEX_STRIPES) != 0;
    }

    private boolean bucketizedBulkFetchSizeIsSet() {
      return (optBits & OPT_BIT_BUCKETIZED_BULK_FETCH_SIZE) != 0;
    }
  }
}
