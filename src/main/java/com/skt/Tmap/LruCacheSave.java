package com.skt.Tmap;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Synchronized LRU map in which each entry costs a fixed 1024 units, so maxSize 10240 keeps 10
 * entries.
 */
public class LruCacheSave<Key,Value>
{

	private final LinkedHashMap<Key, Value> map;

	private int evictionCount;
	private int size;
	private int putCount;
	private int createCount;
	private int hitCount;
	private int missCount;
	private int maxSize;

	public LruCacheSave(int maxSize)
	{
		if (maxSize <= 0)
		{
			throw new IllegalArgumentException("maxSize <= 0");
		}
		//최대 사이즈 지정.
		this.maxSize = maxSize;
		
		//접근 순서로 정렬되는 맵.
		this.map = new LinkedHashMap<Key, Value>(0, 0.75F, true);
	}

	public final Value get(Key key)
	{
		if (key == null)
		{
			throw new NullPointerException("key == null");
		}
		Value value;
		synchronized (this)
		{
			value = this.map.get(key);
			// put rejects null values, so null here always means absent and counts as a miss.
			if (value == null)
			{
				this.missCount++;
				return null;
			}
			this.hitCount++;
		}
		return value;
	}

	public final Value put(Key k, Value v)
	{
		
		if (k == null || v == null)
		{
			throw new NullPointerException("key == null || value == null");
		}
		Object previous;
		synchronized (this)
		{
			this.putCount++;

			//put 할때마다 용량을 1KB씩 키워주는 것으로 보임.
				this.size += 1024;
				previous = this.map.put(k, v);
				if (previous != null)
				{
					// Replacing an existing key leaves the size unchanged.
					this.size -= 1024;
				}
		}

		// Runs outside the lock. trimToSize takes the lock on each round.
		trimToSize(this.maxSize);
		return (Value) previous;
	}

	 /**
     * Remove the eldest entries until the total of remaining entries is at or
     * below the requested size.
     *
     * @param maxSize the maximum size of the cache before returning.
     */
	
	public final void trimToSize(int maxSize)
	{
		Object key;
		while (true)
			synchronized (this)
			{
				// The size must match the map. A negative size, or a nonzero size while the map is
				// empty, means the bookkeeping broke.
				if ((this.size < 0) || ((this.map.isEmpty()) && (this.size != 0))) {
					
					throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
					
				}
				if ((this.size <= maxSize) || (this.map.isEmpty())) {
					
					break;
					
				}
				// 제일 오래된꺼 에 해당하는 이터레이터를 순차 접근해서. Entry 를 획득한다.
				// 제거한 후에 , 사이즈를 줄여주고 eviction count 를 업데이트.
				Map.Entry eldest = (Map.Entry) this.map.entrySet().iterator().next();
				key = eldest.getKey();
				eldest.getValue();
				this.map.remove(key);
				this.size -= 1024;
				this.evictionCount += 1;
			}
	}

	
	
	 /**
     * Removes the entry for {@code key} if it exists.
     *
     * @return the previous value mapped by {@code key}.
     */
	public final Value remove(Key key)
	{
		if (key == null)
		{
			throw new NullPointerException("key == null");
		}
		Object previous;
		synchronized (this)
		{
			previous = this.map.remove(key);
			if (previous != null)
			{
				this.size -= 1024;
			}
		}
		
		return (Value) previous;
	}

	public final int size()
	{
		synchronized (this)
		{
			return this.size;
		}
	}

	
	 /**
     * Returns a copy of the current contents of the cache, ordered from least
     * recently accessed to most recently accessed.
     */
	public final Map<Key, Value> snapshot()
	{
		synchronized (this)
		{
			return new LinkedHashMap<Key, Value>(this.map);
		}
	}

	public final String toString()
	{
		synchronized (this)
		{
			
			int accesses = this.hitCount + this.missCount;
			// Integer percent: 3 hits and 1 miss give 75.
			int i = accesses != 0 ? 100 * this.hitCount / accesses : 0;
			return String.format(Locale.US, "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", new Object[] { Integer.valueOf(this.maxSize), Integer.valueOf(this.hitCount),
					Integer.valueOf(this.missCount), Integer.valueOf(i) });
		}
		
	}
}
