package org.apache.polaris.persistence.nosql.api.cache;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.polaris.persistence.nosql.api.obj.ObjRef;
import org.immutables.value.Generated;

@Generated(from = "CacheInvalidations.CacheInvalidationEvictObj",
    generator = "Immutables")
public final class ImmutableCacheInvalidationEvictObj implements CacheInvalidations
                                                                     .CacheInvalidationEvictObj {

  private final String realmId;
  private final ObjRef id;

  private ImmutableCacheInvalidationEvictObj(String realmId, ObjRef id) {
    this.realmId = Objects.requireNonNull(realmId, "realmId");
    this.id = Objects.requireNonNull(id, "id");
  }

  private ImmutableCacheInvalidationEvictObj(
      ImmutableCacheInvalidationEvictObj original,
      String realmId,
      ObjRef id) {
    this.realmId = realmId;
    this.id = id;
  }

  /**
   * Realm ID.
   * @return The value of the {@code realmId} attribute
   */
  @JsonProperty("r")
  @Override
  public String realmId() {
    return realmId;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(value = "id", required = true)
  @Override
  public ObjRef id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CacheInvalidations.CacheInvalidationEvictObj#realmId() realmId} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for realmId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCacheInvalidationEvictObj withRealmId(String value) {
    String newValue = Objects.requireNonNull(value, "realmId");
    if (this.realmId.equals(newValue)) return this;
    return new ImmutableCacheInvalidationEvictObj(this, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CacheInvalidations.CacheInvalidationEvictObj#id() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCacheInvalidationEvictObj withId(ObjRef value) {
    if (this.id == value) return this;
    ObjRef newValue = Objects.requireNonNull(value, "id");
    return new ImmutableCacheInvalidationEvictObj(this, this.realmId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCacheInvalidationEvictObj} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCacheInvalidationEvictObj
        && equalsByValue((ImmutableCacheInvalidationEvictObj) another);
  }

  private boolean equalsByValue(ImmutableCacheInvalidationEvictObj another) {
    return realmId.equals(another.realmId)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code realmId}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + realmId.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CacheInvalidationEvictObj} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CacheInvalidationEvictObj{"
        + "realmId=" + realmId
        + ", id=" + id
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "CacheInvalidations.CacheInvalidationEvictObj", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  static final class Json implements CacheInvalidations.CacheInvalidationEvictObj {
    @JsonIgnore String _realmId;
    @JsonIgnore ObjRef _id;

    @JsonProperty("r")
    public void setRealmId(String realmId) {
      this._realmId = realmId;
    }

    @JsonProperty(value = "id", required = true)
    public void setId(ObjRef id) {
      this._id = id;
    }

    @Override
    public String realmId() { throw new UnsupportedOperationException(); }

    @Override
    public ObjRef id() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableCacheInvalidationEvictObj fromJson(Json json) {
    ImmutableCacheInvalidationEvictObj.Builder builder = ImmutableCacheInvalidationEvictObj.builder();
    if (json._realmId != null) {
      builder.realmId(json._realmId);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }

  /**
   * Construct a new immutable {@code CacheInvalidationEvictObj} instance.
   * @param realmId The value for the {@code realmId} attribute
   * @param id The value for the {@code id} attribute
   * @return An immutable CacheInvalidationEvictObj instance
   */
  public static ImmutableCacheInvalidationEvictObj of(String realmId, ObjRef id) {
    return new ImmutableCacheInvalidationEvictObj(realmId, id);
  }

  /**
   * Creates an immutable copy of a {@link CacheInvalidations.CacheInvalidationEvictObj} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CacheInvalidationEvictObj instance
   */
  public static ImmutableCacheInvalidationEvictObj copyOf(CacheInvalidations.CacheInvalidationEvictObj instance) {
    if (instance instanceof ImmutableCacheInvalidationEvictObj) {
      return (ImmutableCacheInvalidationEvictObj) instance;
    }
    return ImmutableCacheInvalidationEvictObj.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCacheInvalidationEvictObj ImmutableCacheInvalidationEvictObj}.
   * <pre>
   * ImmutableCacheInvalidationEvictObj.builder()
   *    .realmId(String) // required {@link CacheInvalidations.CacheInvalidationEvictObj#realmId() realmId}
   *    .id(org.apache.polaris.persistence.nosql.api.obj.ObjRef) // required {@link CacheInvalidations.CacheInvalidationEvictObj#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableCacheInvalidationEvictObj builder
   */
  public static ImmutableCacheInvalidationEvictObj.Builder builder() {
    return new ImmutableCacheInvalidationEvictObj.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCacheInvalidationEvictObj ImmutableCacheInvalidationEvictObj}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CacheInvalidations.CacheInvalidationEvictObj", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REALM_ID = 0x1L;
    private static final long INIT_BIT_ID = 0x2L;
    private long initBits = 0x3L;

    private String realmId;
    private ObjRef id;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CacheInvalidationEvictObj} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(CacheInvalidations.CacheInvalidationEvictObj instance) {
      Objects.requireNonNull(instance, "instance");
      realmId(instance.realmId());
      id(instance.id());
      return this;
    }

    /**
     * Initializes the value for the {@link CacheInvalidations.CacheInvalidationEvictObj#realmId() realmId} attribute.
     * @param realmId The value for realmId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("r")
    @CanIgnoreReturnValue 
    public final Builder realmId(String realmId) {
      this.realmId = Objects.requireNonNull(realmId, "realmId");
      initBits &= ~INIT_BIT_REALM_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CacheInvalidations.CacheInvalidationEvictObj#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty(value = "id", required = true)
    @CanIgnoreReturnValue 
    public final Builder id(ObjRef id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCacheInvalidationEvictObj ImmutableCacheInvalidationEvictObj}.
     * @return An immutable instance of CacheInvalidationEvictObj
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCacheInvalidationEvictObj build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCacheInvalidationEvictObj(null, realmId, id);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REALM_ID) != 0) attributes.add("realmId");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build CacheInvalidationEvictObj, some of required attributes are not set " + attributes;
    }
  }
}
