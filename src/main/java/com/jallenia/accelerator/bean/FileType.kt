package com.jallenia.accelerator.bean

/**
 * Entries are matched by exact lowercase name, so renaming one breaks any stored or compared name.
 */
enum class FileType() {

    /**
     * 文件夹
     */
    directory,

    /**
     * txt文件
     */
    txt,

    /**
     * 压缩文件
     */
    zip,

    /**
     * 视频文件
     */
    video,

    /**
     * 音频文件
     */
    music,

    /**
     * 图片
     */
    image,

    /**
     * apk
     */
    apk,

    /**
     * 其他
     */
    other,

    /**
     * 需要清除的文件
     */
    clearFile,

    /**
     * Document, PDF, slides and spreadsheet types.
     */
    doc,

    pdf,

    ppt,

    xls
}
