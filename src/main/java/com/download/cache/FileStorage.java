package com.download.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipException;

public final class FileStorage {

	private File rootDir;

	private static FileStorage instance;

	private FileStorage(Context c) {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
				rootDir = new File(Environment.getExternalStorageDirectory(),
						"systemadsame");
			else
				rootDir = new File(c.getFilesDir(), "systemadsame");

			if (!rootDir.exists()) {
				rootDir.mkdirs();
			}
		} catch (Exception ex) {

		}
	}

	public static FileStorage getInstance() {
		return instance;
	}

	/**
	 * 初始化，提供必要的android資源
	 * 
	 * @param c
	 *            Android的Context
	 */
	public static void init(Context c) {
		if (instance == null) {
			instance = new FileStorage(c);
		}
	}

	/**
	 * 根据url获得文件名
	 * 
	 * @param fullUrl
	 *            完整的url地址
	 * @return 文件名
	 */
	public static String getFileName(final String fullUrl) {
		String ret = "";
		String tmp = fullUrl.trim();
		String[] arrTemp = tmp.split("/");
		int len = arrTemp.length;
		if (len > 0) {
			ret = arrTemp[len - 1];
		} else {
			ret = tmp;
		}

		return ret;
	}

	private File getFileEntry(final String prefix, final String fileName) {
		File dir;
		File ret;
		if (prefix != null && prefix.length() > 0) {
			dir = new File(rootDir, prefix);
		} else {
			dir = rootDir;
		}

		if (!dir.exists())
			dir.mkdirs();
		ret = new File(dir, fileName);
		if (!ret.exists()) {
			try {
				ret.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	public final File saveBytes(final String prefix, final String url,
			final byte[] bytes) {
		File ret = getFileEntry(prefix, getFileName(url));
		try (FileOutputStream outStream = new FileOutputStream(ret)) {
			outStream.write(bytes);
			outStream.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
		} finally {

		}
		return ret;
	}

	/**
	 * 由url读取文本内容
	 * 
	 * @param prefix
	 *            文件的路径前缀
	 * @param url
	 *            文件url
	 * @return 文本内容
	 */
	public final String readString(final String prefix, final String url) {
		String filename = getFileName(url);
		String ret = "";
		File f = new File(rootDir, prefix + File.separator + filename);
		if (f.exists()) {
			try (FileInputStream is = new FileInputStream(f)) {
				BufferedInputStream bis = new BufferedInputStream(is);

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] temp = new byte[1021];
				int len = 0;
				while ((len = bis.read(temp)) > 0) {
					baos.write(temp, 0, len);
				}

				bis.close();
				is.close();

				ret = baos.toString();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else
			ret = "";

		return ret;
	}

	/**
	 * 删除单个文件或文件夹
	 * 
	 * @param file
	 *            files
	 */
	public final void deleteFile(final File file) {
		deleteRecursively(file.getPath());
		file.delete();
	}

	public final void deleteRecursively(final String filepath) {
		File file = new File(filepath);
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] subPaths = file.listFiles();
				int lp = subPaths.length;
				for (int i = 0; i < lp; i++) {
					deleteRecursively(subPaths[i].getPath());
				}
				file.delete();
			} else {
				file.delete();
			}
		}
	}

	public final void saveBitmap(final String prefix, final String url,
			final Bitmap bitmap) {
		try {
			File ret = getFileEntry(prefix, getFileName(url));
			try (FileOutputStream out = new FileOutputStream(ret)) {

				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {

			}
		} catch (Exception ex) {
		}
	}

	/**
	 * 追加字串至檔案中
	 * 
	 * @param prefix
	 * @param url
	 * @param tail
	 */
	public final void appendString(final String prefix, final String url,
			final String tail) {
		File ret = getFileEntry(prefix, getFileName(url));
		try (FileWriter writter = new FileWriter(ret, true)) {
			BufferedWriter bw = new BufferedWriter(writter);
			bw.append(tail);
			bw.close();
			writter.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void clear() {
		try {
			rootDir = null;

			instance = null;
		} catch (Exception ex) {
		}
	}

	public final void saveString(final String prefix, final String url,
			final String str) {
		File ret = getFileEntry(prefix, getFileName(url));
		try (FileOutputStream out = new FileOutputStream(ret)) {
			BufferedOutputStream bos = new BufferedOutputStream(out);
			byte[] bytes = str.getBytes();
			bos.write(bytes);
			bos.close();
			out.close();
		} catch (FileNotFoundException e) {
			String message = "saveString FileNotFoundException:" + e.getMessage();
			e.printStackTrace();
		} catch (Exception ex) {
			String message = "saveString Exception:" + ex.getMessage();
			ex.printStackTrace();
		}
	}

	public final boolean exists2(final String path, final String name) {
		boolean flag = false;

		try {
			flag = new File(rootDir, path + File.separator + name).exists();
		} catch (Exception ex) {
		}

		return flag;
	}

	/**
	 * 取得根路徑
	 * 
	 * @return 根路徑
	 */
	public final File getRootDir() {
		return rootDir;
	}

	/**
	 * 取得目標檔案的全路徑
	 * 
	 * @param assetPath
	 *            指定路徑
	 * @param fileName
	 *            指定檔名
	 * @return 全路徑
	 */
	public final String getEntryPath(String assetPath, String fileName) {
		return rootDir + File.separator + assetPath + File.separator + fileName;
	}

	/**
	 * 解析并重新命名文件
	 * 
	 * @param prefix
	 *            目标文件夹
	 * @param url
	 *            文件url
	 * @param newName
	 *            新的名称
	 * @return 成功或者失败
	 */
	public final boolean extractAndRename(final String prefix,
			final String url, final String newName) {
		boolean flag = false;
		try {
			String fileName = getFileName(url);
			File f = new File(rootDir, prefix + File.separator + fileName);
			if (f.exists()) {
				try {
					String zipName = DeviceUtils.unzip(f,
							rootDir.getAbsolutePath() + File.separator + prefix);
					new File(rootDir, prefix + File.separator + zipName)
							.renameTo(new File(rootDir, prefix
									+ File.separator + newName));
					flag = true;
				} catch (ZipException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (java.lang.OutOfMemoryError error) {

				} catch (Exception e) {

				} finally {

				}
			}
		} catch (Exception ex) {
		}

		return flag;
	}

	public final Bitmap readBitmap(final String prefix, final String url) {
		Bitmap bitmap = null;
		String filename = getFileName(url);
		File f = new File(rootDir, prefix + File.separator + filename);
		if (f.exists()) {
			FileInputStream is = null;

			try {
				is = new FileInputStream(f);
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (OutOfMemoryError ex) {
			} catch (Exception ex) {
			}

			if (is != null) {
				try {
					bitmap = BitmapFactory.decodeFileDescriptor(is.getFD());
				} catch (IOException e) {
					e.printStackTrace();
				} catch (OutOfMemoryError ex) {
					// 内存不足时以较省内存的选项重试
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inDither = false;
						options.inPurgeable = true;
						options.inTempStorage = new byte[12 * 1024];

						bitmap = BitmapFactory.decodeFileDescriptor(
								is.getFD(), null, options);
					} catch (java.lang.OutOfMemoryError error) {

					} catch (Exception e) {

					} finally {

					}
				} catch (Exception ex) {
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}

		return bitmap;
	}

	/**
	 * 取得根目錄的絕對路徑
	 * 
	 * @return 根目錄的絕對路徑
	 */
	public final String getRootPath() {
		return rootDir.getAbsolutePath();
	}

	/**
	 * 刪除指定資料夾下的單檔
	 * 
	 * @param path
	 *            指定路徑
	 * @param name
	 *            檔案名
	 */
	public final void deleteEntry(final String path, final String name) {
		File ret = new File(rootDir + File.separator + path, name);
		if (ret.exists()) {
			deleteFile(ret);
		}
	}

	/**
	 * 由url取得stream
	 * 
	 * @param prefix
	 *            前缀
	 * @param url
	 *            地址
	 * @return 文件的stream
	 */
	public final InputStream openStream(final String prefix, final String url) {
		InputStream stream = null;

		String filename = getFileName(url);
		File f = new File(rootDir, prefix + File.separator + filename);
		if (f.exists()) {
			try (InputStream inputStream = new FileInputStream(f)) {
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				byte[] temp = new byte[4096];

				int len = 0;
				while ((len = inputStream.read(temp)) != -1) {
					outputStream.write(temp, 0, len);
				}
				temp = outputStream.toByteArray();
				stream = new ByteArrayInputStream(temp);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (java.lang.OutOfMemoryError ex) {

			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
			}
		}

		return stream;
	}

}
