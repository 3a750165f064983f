package unnamed;

/** An immutable list of track groups. */
public final class TrackTypeSet {

  /** An instance without track groups. */
  public static final TrackTypeSet EMPTY;

  public final ImmutableList groups;

  static {
    Object unused = ImmutableList.a0;
    EMPTY = new TrackTypeSet(TrackGroupList.EMPTY);
    Integer.toString(0, 36);
  }

  public TrackTypeSet(TrackGroupList list) {
    this.groups = ImmutableList.copyOf(list);
  }

  /**
   * Returns whether a group of the given track type has any of its {@code trackSupported} flags
   * set.
   *
   * @param trackType The track type to check.
   */
  public boolean hasTrackType(int trackType) {
    // With no groups the result is false. A group's type is checked once and only if at least one
    // flag is set, whichever flag it is. For example, flags {false, true} with a matching type
    // return true, while an all-false group is skipped.
    for (int i = 0; i < groups.size(); i++) {
      TrackGroupInfo trackGroupInfo = (TrackGroupInfo) groups.get(i);

      boolean[] zArr = trackGroupInfo.trackSupported;
      int length = zArr.length;
      int i4 = 0;
      while (i4 < length) {
        if (!zArr[i4]) {
          i4++;
          continue;
        }
        if (trackGroupInfo.mediaTrackGroup.type == trackType) {
          return true;
        }
        break;
      }
    }
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TrackTypeSet.class != o.getClass()) {
      return false;
    }
    TrackTypeSet other = (TrackTypeSet) o;
    return (groups.equals(other.groups));
  }

  @Override
  public int hashCode() {
    return groups.hashCode();
  }
}
