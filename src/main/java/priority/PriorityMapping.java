/*
 * Maps each Priority to a small integer and back, filling both tables once in a static initializer
 * so toValue and toPriority are inverse lookups over DEFAULT=0, VERY_LOW=1 and HIGHEST=2.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;

import transport.Priority;

/**
 * 优先级和数值之间的映射关系
 */
public final class PriorityMapping {
  /**
   * 优先级->数值
   */
  public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
  /**
   * 数值->优先级
   */
  public static SparseArray<Priority> priorityByValue = new SparseArray<>();

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // 建立反向映射
    for (Priority k : valueByPriority.keySet()) {
      // HashMap iteration order is unspecified, so keys may arrive out of order;
      // SparseArray.append still stores them, only without its fast path.
      priorityByValue.append(valueByPriority.get(k), k);
    }
  }

  /**
   * 根据priority获取value
   */
  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value "
          + priority);
    }
    return value;
  }

  public static Priority toPriority(int value) {
    // Example: 2 returns HIGHEST, while 3 or -1 find nothing and throw.
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }
}
