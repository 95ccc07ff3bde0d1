/*
 * Holds a public suffix rule list read from a gzipped resource and searches it for the rule
 * matching a domain. load fills suffixes and suffixIndex and then releases loadLatch, so readers
 * can wait on the latch before using the arrays; if the resource is absent it returns early and
 * the latch is never released. findMatchingRule is static and works on any byte array laid out as
 * sorted, newline-terminated rules.
 */
package publicsuffix;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.internal.Util;
import okio.BufferedSource;
import okio.GzipSource;
import okio.Okio;

/**
 * A database of Public Suffixes.
 */
public final class PublicSuffixList {
	/**
	 * 一个词语 '*'的ASCII的形式
	 */
	public static final byte[] WILDCARD_LABEL = new byte[]{'*'};
	/**
	 * 没有规则
	 */
	public final static String[] NO_RULES = new String[]{};
	/**
	 * 通配符规则
	 */
	public final static String[] WILDCARD_RULES = new String[]{"*"};
	
	public final AtomicBoolean loadStarted = new AtomicBoolean(false);
	public final CountDownLatch loadLatch = new CountDownLatch(1);
	
	public byte[] suffixes;
	public byte[] suffixIndex;
	
	public static final PublicSuffixList INSTANCE = new PublicSuffixList();
	
	// 加载后缀列表
	public final void load() throws IOException {
		InputStream resourceAsStream = PublicSuffixList.class.getResourceAsStream("publicsuffixes.gz");
		if (resourceAsStream == null) return;
		// Read the data.
		BufferedSource data = Okio.buffer(new GzipSource(Okio.source(resourceAsStream)));
		final byte[] suffixes;
		final byte[] suffixIndex;
		try {
			// Each block is a 4-byte big-endian length followed by that many bytes: first the
			// rules, then the index.
			suffixes = new byte[data.readInt()];
			data.readFully(suffixes);
			
			suffixIndex = new byte[data.readInt()];
			data.readFully(suffixIndex);
		} finally {
			Util.closeQuietly(data);
		}
		
		// Accept the update.
		synchronized (this) {
			// Both arrays are assigned together under the lock, and the latch is counted down only
			// afterwards, so a thread released by the latch sees both set.
			this.suffixes = suffixes;
			this.suffixIndex = suffixIndex;
		}
		loadLatch.countDown();
	}
	
	/**
	 * 在后缀列表上二分查找与域名词语（从labelIndex开始，以.连接）匹配的规则，每条规则以换行符("\n")结尾。
	 *
	 * @param publicSuffixListBytes 后缀列表
	 * @param domainLabels          一个通过.分离的域名词语切片
	 * @param labelIndex            用于匹配domainLabels的列表index
	 * @return a matched rule, or null if no rule applies
	 */
	public static String findMatchingRule(byte[] publicSuffixListBytes,
										   byte[][] domainLabels,
										   int labelIndex) {
		// The search assumes rules sorted in unsigned byte order and a buffer that ends with a
		// newline, since the end-of-rule scan below stops only at one.
		int low = 0;
		int high = publicSuffixListBytes.length;
		
		while (low < high) {
			// 计算出一个中点
			int mid = (low + high) / 2;
			// 向左找到当前规则之前的换行符
			while (mid > -1 && publicSuffixListBytes[mid] != '\n') {
				mid--;
			}
			// mid是换行符位置，跳过
			mid++;
			int labelEd = mid + 1;
			while (publicSuffixListBytes[labelEd] != '\n') {
				labelEd++;
			}
			// 当前规则 mid...labelEd 的长度
			int publicSuffixLength = labelEd - mid;
			
			int compareResult;
			int currentLabelIndex = labelIndex;
			int currentLabeElement = 0;
			// 规则中的当前字节位置
			int currentPublicSuffixPosition = 0;
			// 是否需要先比较一个分隔点
			boolean expectDot = false;
			
			while (true) {
				// 将域名逐个词语比较
				int byteBudomainLabels;
				if (expectDot) {
					// 词语分隔符
					byteBudomainLabels = '.';
					expectDot = false;
				} else {
					// 其他的正常字符
					byteBudomainLabels = domainLabels[currentLabelIndex][currentLabeElement] & 0xff;
				}
				
				// 逐字节比较，不相等或规则比较完时跳出
				int bywithPublicSuffexList = byteBudomainLabels - (publicSuffixListBytes[mid + currentPublicSuffixPosition] & 0xff);
				compareResult = bywithPublicSuffexList;
				if (compareResult != 0) break;
				
				currentPublicSuffixPosition++;
				currentLabeElement++;
				if (currentPublicSuffixPosition == publicSuffixLength) {
					break;
				}
				if (domainLabels[currentLabelIndex].length == currentLabeElement) {
					if (currentLabelIndex == domainLabels.length - 1) {
						break;
					}
					currentLabelIndex++;
					// Set to -1 because the dot is compared next, and the increment after that
					// comparison brings the element index to 0 for the new label.
					currentLabeElement = -1;
					
					expectDot = true;
				}
			}
			if (compareResult < 0) {
				high = mid - 1;
			} else if (compareResult > 0) {
				low = labelEd + 1;
			} else {
				// 比较剩余的字节数
				int publicSuffixBytesLeft = publicSuffixLength - currentPublicSuffixPosition;
				int labelBytesLeft = domainLabels[currentLabelIndex].length - currentLabeElement;
				int publicSuffixLabelIndex = currentLabelIndex + 1;
				while (publicSuffixLabelIndex < domainLabels.length) {
					labelBytesLeft += domainLabels[publicSuffixLabelIndex].length;
					publicSuffixLabelIndex++;
				}
				
				// When one side is a prefix of the other, the shorter sorts first. Example: labels
				// ["co","uk"] against rule "co.uk" compare c, o, '.', u, k with result 0, leaving
				// 0 bytes on both sides, so "co.uk" is returned.
				if (labelBytesLeft < publicSuffixBytesLeft) {
					high = mid - 1;
				} else if (labelBytesLeft > publicSuffixBytesLeft) {
					low = labelEd + 1;
				} else {
					String rule = new String(publicSuffixListBytes, mid, publicSuffixLength, Util.UTF_8);
					return rule;
				}
			}
		}
		
		// There was no matching rule.
		return null;
	}
}
