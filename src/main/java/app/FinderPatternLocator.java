package app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Finds candidate finder-pattern centers from runs of black and white pixels. A confirmed hit is
 * merged into a nearby candidate of similar size, or else added to `candidates`.
 */
public final class FinderPatternLocator {
  public final BinaryImage availability;
  public final List<PatternCenter> candidates;
  /**
   * Shared scratch buffer for the checks. Each check clears and overwrites it, so read its counts
   * before starting another check.
   */
  private final int[] stateCount;
  private final FinderPatternCallback status;
  public boolean found;

  public FinderPatternLocator(BinaryImage availability, FinderPatternCallback status) {
    this.availability = availability;
    this.candidates = new ArrayList();
    this.stateCount = new int[5];
    this.status = status;
  }

  // Checks the five run lengths against the 1:1:3:1:1 ratio of a finder pattern.
  public static boolean matchesRatio(int[] stateCount) {
    int totalFinderPatternSize = 0;

    for(int index = 0; index < 5; ++index) {
      int counts = stateCount[index];
      if (counts == 0) {
        return false;
      }

      totalFinderPatternSize += counts;
    }

    // Fewer than 7 pixels cannot give each of the 7 modules at least one pixel.
    if (totalFinderPatternSize < 7) {
      return false;
    } else {
      // Example: runs 2,2,6,2,2 give a total of 14, a module of 2 and a variance of 1. Each outer
      // run must then be exactly 2, and the center must be 4 to 8.
      float moduleSize = (float)totalFinderPatternSize / 7.0F;
      float maxVariance = moduleSize / 2.0F;
      return Math.abs(moduleSize - (float)stateCount[0]) < maxVariance
          && Math.abs(moduleSize - (float)stateCount[1]) < maxVariance
          && Math.abs(3.0F * moduleSize - (float)stateCount[2]) < 3.0F * maxVariance
          && Math.abs(moduleSize - (float)stateCount[3]) < maxVariance
          && Math.abs(moduleSize - (float)stateCount[4]) < maxVariance;
    }
  }

  // Counts the runs along the diagonal through the given point, first up-left, then down-right.
  private boolean checkDiagonal(int startI, int centerJ) {
    // Runs are filled center first (index 2), then 1 and 0 going up-left. The bounds test keeps
    // both coordinates at zero or above.
    int[] stateCount = this.stateCount;

    for(int j = 0; j < stateCount.length; ++j) {
      stateCount[j] = 0;
    }

    stateCount = this.stateCount;

    int maxCount;
    for(maxCount = 0; startI >= maxCount && centerJ >= maxCount && this.availability.isBlack(centerJ - maxCount, startI - maxCount); ++stateCount[2]) {
      ++maxCount;
    }

    if (stateCount[2] == 0) {
      return false;
    } else {
      BinaryImage image;
      for(; startI >= maxCount && centerJ >= maxCount && !this.availability.isBlack(centerJ - maxCount, startI - maxCount); ++stateCount[1]) {
        ++maxCount;
      }

      if (stateCount[1] == 0) {
        return false;
      } else {
        for(; startI >= maxCount && centerJ >= maxCount && this.availability.isBlack(centerJ - maxCount, startI - maxCount); ++stateCount[0]) {
          ++maxCount;
        }

        if (stateCount[0] == 0) {
          return false;
        } else {
          image = this.availability;
          int maxI = image.height;
          int maxJ = image.width;

          // The offset restarts at 1 so the center pixel, already counted going up-left, is not
          // counted twice.
          for(maxCount = 1; startI + maxCount < maxI && centerJ + maxCount < maxJ && image.isBlack(centerJ + maxCount, startI + maxCount); ++stateCount[2]) {
            ++maxCount;
          }

          for(; startI + maxCount < maxI && centerJ + maxCount < maxJ && !image.isBlack(centerJ + maxCount, startI + maxCount); ++stateCount[3]) {
            ++maxCount;
          }

          // No zero check is needed before this point: stateCount[2] already holds at least one
          // pixel from the up-left pass.
          if (stateCount[3] == 0) {
            return false;
          } else {
            for(; startI + maxCount < maxI && centerJ + maxCount < maxJ && image.isBlack(centerJ + maxCount, startI + maxCount); ++stateCount[4]) {
              ++maxCount;
            }

            if (stateCount[4] == 0) {
              return false;
            } else {
              int totalModuleSize = 0;

              for(var value : stateCount) {
                if (value == 0) {
                  return false;
                }

                totalModuleSize += value;
              }

              if (totalModuleSize < 7) {
                return false;
              } else {
                float moduleSize = (float)totalModuleSize / 7.0F;
                // This is looser than matchesRatio, at about 0.75 of a module instead of 0.5. For
                // a total of 14 it allows a difference of about 1.5 per outer run.
                float maxVariance = moduleSize / 1.333F;
                return Math.abs(moduleSize - (float)stateCount[0]) < maxVariance
                    && Math.abs(moduleSize - (float)stateCount[1]) < maxVariance
                    && Math.abs(3.0F * moduleSize - (float)stateCount[2]) < 3.0F * maxVariance
                    && Math.abs(moduleSize - (float)stateCount[3]) < maxVariance
                    && Math.abs(moduleSize - (float)stateCount[4]) < maxVariance;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Scans column centerJ up and down from row startI and returns the refined center row, or NaN.
   * maxCount (the horizontal center run) caps the outer runs so a long run is rejected early.
   */
  private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
    BinaryImage image = this.availability;
    int maxI = image.height;
    int[] stateCount = this.stateCount;

    for(int j = 0; j < stateCount.length; ++j) {
      stateCount[j] = 0;
    }

    stateCount = this.stateCount;

    int i;
    for(i = startI; i >= 0 && image.isBlack(centerJ, i); --i) {
      ++stateCount[2];
    }

    // Hitting the top edge inside the center run means the pattern is cut off.
    if (i < 0) {
      return Float.NaN;
    } else {
      while(i >= 0 && !image.isBlack(centerJ, i) && stateCount[1] <= maxCount) {
        ++stateCount[1];
        --i;
      }

      if (i >= 0 && stateCount[1] <= maxCount) {
        while(i >= 0 && image.isBlack(centerJ, i) && stateCount[0] <= maxCount) {
          ++stateCount[0];
          --i;
        }

        if (stateCount[0] > maxCount) {
          return Float.NaN;
        } else {
          // The downward pass starts one row below startI, since startI was already counted going
          // up.
          for(++startI; startI < maxI && image.isBlack(centerJ, startI); ++stateCount[2]) {
            ++startI;
          }

          if (startI == maxI) {
            return Float.NaN;
          } else {
            for(; startI < maxI && !image.isBlack(centerJ, startI) && stateCount[3] < maxCount; ++stateCount[3]) {
              ++startI;
            }

            if (startI != maxI && stateCount[3] < maxCount) {
              for(; startI < maxI && image.isBlack(centerJ, startI) && stateCount[4] < maxCount; ++stateCount[4]) {
                ++startI;
              }

              // The vertical total must be within 40% of the horizontal total: |diff| * 5 >= 2 *
              // total rejects. For a total of 14, a difference of 6 fails (30 >= 28) and 5 passes.
              // The center is startI, one past run 4, minus runs 4 and 3 and half of run 2.
              return stateCount[4] >= maxCount
                  ? Float.NaN
                  : (Math.abs(stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4] - originalStateCountTotal) * 5 >= (originalStateCountTotal << 1)
                      ? Float.NaN
                      : (matchesRatio(stateCount)
                          ? (float)(startI - stateCount[4] - stateCount[3] - (float)stateCount[2] / (float)2.0F)
                          : Float.NaN));
            } else {
              return Float.NaN;
            }
          }
        }
      } else {
        return Float.NaN;
      }
    }
  }

  /**
   * This is the same scan along row centerI, returning the refined center column or NaN.
   */
  private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
    BinaryImage image = this.availability;
    int maxJ = image.width;
    int[] stateCount = this.stateCount;

    for(int j = 0; j < stateCount.length; ++j) {
      stateCount[j] = 0;
    }

    stateCount = this.stateCount;

    int j;
    for(j = startJ; j >= 0 && image.isBlack(j, centerI); --j) {
      ++stateCount[2];
    }

    if (j < 0) {
      return Float.NaN;
    } else {
      while(j >= 0 && !image.isBlack(j, centerI) && stateCount[1] <= maxCount) {
        ++stateCount[1];
        --j;
      }

      if (j >= 0 && stateCount[1] <= maxCount) {
        while(j >= 0 && image.isBlack(j, centerI) && stateCount[0] <= maxCount) {
          ++stateCount[0];
          --j;
        }

        if (stateCount[0] > maxCount) {
          return Float.NaN;
        } else {
          for(++startJ; startJ < maxJ && image.isBlack(startJ, centerI); ++stateCount[2]) {
            ++startJ;
          }

          if (startJ == maxJ) {
            return Float.NaN;
          } else {
            for(; startJ < maxJ && !image.isBlack(startJ, centerI) && stateCount[3] < maxCount; ++stateCount[3]) {
              ++startJ;
            }

            if (startJ != maxJ && stateCount[3] < maxCount) {
              for(; startJ < maxJ && image.isBlack(startJ, centerI) && stateCount[4] < maxCount; ++stateCount[4]) {
                ++startJ;
              }

              // The horizontal check is tighter at 20%: |diff| * 5 >= total rejects. For a total
              // of 14, a difference of 3 fails (15) and 2 passes (10).
              return stateCount[4] >= maxCount
                  ? Float.NaN
                  : (Math.abs(stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4] - originalStateCountTotal) * 5 >= originalStateCountTotal
                      ? Float.NaN
                      : (matchesRatio(stateCount)
                          ? (float)(startJ - stateCount[4] - stateCount[3] - (float)stateCount[2] / (float)2.0F)
                          : Float.NaN));
            } else {
              return Float.NaN;
            }
          }
        }
      } else {
        return Float.NaN;
      }
    }
  }

  /**
   * stateCount holds one horizontal scan whose last run ends just before column j. The order is
   * vertical check, then horizontal at the refined row, then diagonal. Returns true when all three
   * pass, whether the result is merged or added.
   */
  public boolean handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
    // Example: j = 20 with runs 4 and 3 of 2 and run 2 of 6 gives 20 - 2 - 2 - 3 = 13.
    int centerJ = (int)((float)j - (float)stateCount[4] - (float)stateCount[3] - (float)stateCount[2] / (float)2.0F);
    float centerI = this.crossCheckVertical(i, centerJ, stateCount[2], stateCountTotal);
    if (!Float.isNaN(centerI)) {
      float centerJFloat = this.crossCheckHorizontal(centerJ, (int)centerI, stateCount[2], stateCountTotal);
      // checkDiagonal takes (row, column), the reverse of the crossCheck order.
      if (!Float.isNaN(centerJFloat) && this.checkDiagonal((int)centerI, (int)centerJFloat)) {
        float estimatedModuleSize = (float)stateCountTotal / 7.0F;
        boolean foundPossibleCenter = false;

        // Merge with an existing candidate at about the same place and size, if any.
        for(int index = 0; index < this.candidates.size(); ++index) {
          PatternCenter center = this.candidates.get(index);
          if (center.aboutEquals(estimatedModuleSize, centerI, centerJFloat)) {
            this.candidates.set(index, center.combineEstimate(centerI, centerJFloat, estimatedModuleSize));
            foundPossibleCenter = true;
            break;
          }
        }

        // The callback fires only for a new candidate, never for a merge.
        if (!foundPossibleCenter) {
          PatternCenter center = new PatternCenter(centerJFloat, centerI, estimatedModuleSize);
          this.candidates.add(center);
          FinderPatternCallback resultPointCallback = this.status;
          if (resultPointCallback != null) {
            resultPointCallback.onPatternFound(center);
          }
        }

        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Requires at least three candidates seen twice or more, with module sizes that agree closely.
   */
  public boolean haveMultiplyConfirmedCenters() {
    int numCenters = 0;
    int maxCount = this.candidates.size();
    float totalModuleSize = 0.0F;

    for (PatternCenter candidate : this.candidates) {
      if (candidate.count >= 2) {
        ++numCenters;
        totalModuleSize += candidate.estimatedModuleSize;
      }
    }

    if (numCenters < 3) {
      return false;
    } else {
      float average = totalModuleSize / (float)maxCount;
      float totalDeviation = 0.0F;

      var center = this.candidates;

      for (PatternCenter finderPattern : center) {
        totalDeviation += Math.abs(finderPattern.estimatedModuleSize - average);
      }

      // The summed deviation may be at most 5% of the confirmed candidates' total module size.
      return totalDeviation <= 0.05F * totalModuleSize;
    }
  }

  // Orders by confirmation count (highest first), then by closeness to the expected module size.
  public static final class ClosestToAverageComparator implements Serializable, Comparator {
    private final float expectedModuleSize;

    /**
     * The byte argument is ignored.
     */
    public ClosestToAverageComparator(float expectedModuleSize, byte unused) {
      this(expectedModuleSize);
    }

    private ClosestToAverageComparator(float expectedModuleSize) {
      this.expectedModuleSize = expectedModuleSize;
    }

    @Override
    public final int compare(Object first, Object second) {
      PatternCenter center1 = (PatternCenter) first;
      PatternCenter center2 = (PatternCenter) second;
      // The arguments are swapped so a higher count sorts first.
      int countCompare = Integer.compare(center2.count, center1.count);
      return countCompare == 0
              ? Float.compare(Math.abs(center1.estimatedModuleSize - this.expectedModuleSize), Math.abs(center2.estimatedModuleSize - this.expectedModuleSize))
              : countCompare;
    }
  }

  // Orders the centers furthest from the given module size first.
  public static final class ReverseDistanceComparator implements Serializable, Comparator {
    private final float estimatedModuleSize;

    public ReverseDistanceComparator(float estimatedModuleSize, byte unused) {
      this(estimatedModuleSize);
    }

    private ReverseDistanceComparator(float estimatedModuleSize) {
      this.estimatedModuleSize = estimatedModuleSize;
    }

    @Override
    public final int compare(Object first, Object second) {
      PatternCenter center1 = (PatternCenter) first;
      // The distance of the second item comes first, so the largest distance sorts first.
      float dA = Math.abs(((PatternCenter) second).estimatedModuleSize - this.estimatedModuleSize);
      float dB = Math.abs(center1.estimatedModuleSize - this.estimatedModuleSize);
      return Float.compare(dA, dB);
    }
  }
}
