package app.docscan

// From Android 11 on: the same walk, over the folders the app can read.
class DocumentTreeScanner : FileScanner()
